/*
 * Defines a proto3 request message that carries one boolean, is_enabled, together with its Wire
 * adapter and Android Parcelable creator. The adapter writes tag 1 only when the flag is true, so
 * a false request encodes to nothing but its retained unknown bytes. Decoding defaults the flag to
 * false and keeps any unrecognised tags in unknownFields, so they are written back on re-encoding.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.util.ArrayList
import okio.ByteString

class SetSystemProxyEnabledRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isEnabled",
        schemaIndex = 0
    )
    val is_enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetSystemProxyEnabledRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws; use copy to obtain a modified request.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two requests with the same flag are still unequal if their retained unknown bytes differ.
     */
    override fun equals(other: Any?): Boolean =
        other is SetSystemProxyEnabledRequest &&
        unknownFields == other.unknownFields &&
        is_enabled == other.is_enabled

    override fun hashCode(): Int {
        // The hash is computed lazily and stored in the inherited field, with 0 meaning "not
        // computed", so a result of 0 is recomputed each time.
        var result = super.hashCode
        if (result == 0) {
            // The Boolean hash differs for true and false, so the flag affects the combined value.
            result = unknownFields.hashCode() * 37 + is_enabled.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += """is_enabled=$is_enabled"""
        return result.joinToString(prefix = "SetSystemProxyEnabledRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        is_enabled: Boolean = this.is_enabled,
        unknownFields: ByteString = this.unknownFields,
    ): SetSystemProxyEnabledRequest = SetSystemProxyEnabledRequest(is_enabled, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetSystemProxyEnabledRequest> = object : ProtoAdapter<SetSystemProxyEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SetSystemProxyEnabledRequest::class,
            "type.googleapis.com/hcore.SetSystemProxyEnabledRequest",
            Syntax.PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            // When true, the field costs 2 bytes: one tag byte and a one-byte varint. When false,
            // it costs 0, which matches the omission in both encode methods.
            override fun encodedSize(value: SetSystemProxyEnabledRequest): Int {
                var size = value.unknownFields.size
                if (value.is_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SetSystemProxyEnabledRequest) {
                if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer builds output from the
            // end, so they end up after field 1, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SetSystemProxyEnabledRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
            }

            override fun decode(reader: ProtoReader): SetSystemProxyEnabledRequest {
                var is_enabled: Boolean = false
                // If tag 1 appears more than once, the last value wins. Any other tag is preserved
                // through readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetSystemProxyEnabledRequest(
                    is_enabled = is_enabled,
                    unknownFields = unknownFields
                )
            }

            // Redaction only clears unknown fields; the flag itself is kept.
            override fun redact(value: SetSystemProxyEnabledRequest): SetSystemProxyEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcelling reuses ADAPTER, so a parcel holds the same bytes that encode produces.
        @JvmField
        val CREATOR: Parcelable.Creator<SetSystemProxyEnabledRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
