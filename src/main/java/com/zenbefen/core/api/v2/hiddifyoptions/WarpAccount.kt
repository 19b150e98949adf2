/*
 * Defines a proto3 message with two string fields, an account id and an access token, that Wire
 * can serialize and Android can pass in a Parcel. The companion ADAPTER does all the wire work.
 * Its size and encode paths skip empty strings. Decode starts from empty defaults, overwrites them
 * per tag, and keeps unrecognised fields as raw bytes in unknownFields. CREATOR is built from
 * ADAPTER, so parcelling relies on the same adapter.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so an empty string is never written and reads back as the ""
 * default.
 */
class WarpAccount(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "accountId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val account_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "accessToken",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2,
    )
    val access_token: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError, so callers must use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        account_id: String = this.account_id,
        access_token: String = this.access_token,
        unknownFields: ByteString = this.unknownFields
    ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

    /**
     * Retained unknownFields are compared as well, so two accounts with the same id and token but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpAccount) return false
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (access_token != other.access_token) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, and 0 means it has not been computed yet. The value is
     * ((unknownFields*37)+account_id)*37+access_token, so a true result of 0 is recomputed on
     * every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + account_id.hashCode()
            result = result * 37 + access_token.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """account_id=${sanitize(account_id)}"""
        result += """access_token=${sanitize(access_token)}"""
        return result.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WarpAccount> = object : ProtoAdapter<WarpAccount>(
            FieldEncoding.LENGTH_DELIMITED, 
            WarpAccount::class, 
            "type.googleapis.com/hiddifyoptions.WarpAccount", 
            Syntax.PROTO_3, 
            null, 
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            // For example, account_id "ab" adds 4 bytes: one tag byte, one length byte and two
            // payload bytes.
            override fun encodedSize(value: WarpAccount): Int {
                var size = value.unknownFields.size
                if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WarpAccount) {
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from back to front, so writing in reverse order yields the
            // same bytes as the forward encode: field 1, then field 2, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: WarpAccount) {
                writer.writeBytes(value.unknownFields)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
            }

            override fun decode(reader: ProtoReader): WarpAccount {
                var account_id = ""
                var access_token = ""
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields to
                // close this message and collect the skipped bytes.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag repeats, the last value read wins.
                        1 -> account_id = ProtoAdapter.STRING.decode(reader)
                        2 -> access_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WarpAccount(
                    account_id = account_id,
                    access_token = access_token,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is cleared, and both string fields are kept unchanged.
            override fun redact(value: WarpAccount): WarpAccount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
