/*
 * Defines an immutable proto3 request message with two string tags, group_tag and outbound_tag,
 * and the Wire adapter that converts it to and from wire bytes. Encoding and decoding go through
 * ADAPTER, which leaves out empty strings and keeps unrecognised fields in unknownFields so they
 * survive a decode-encode round trip. CREATOR builds an Android Parcelable creator from the same
 * ADAPTER, so parcelling uses the protobuf bytes.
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
import com.squareup.wire.`internal`.sanitize
import java.util.ArrayList
import okio.ByteString

class SelectOutboundRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupTag",
        schemaIndex = 0
    )
    val group_tag: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "outboundTag",
        schemaIndex = 1
    )
    val outbound_tag: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SelectOutboundRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws, so a changed instance has to be made with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is part of equality, so two requests with the same tags but different retained
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SelectOutboundRequest &&
        unknownFields == other.unknownFields &&
        group_tag == other.group_tag &&
        outbound_tag == other.outbound_tag

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, and 0 means "not yet computed", so a message
        // whose hash really is 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = (unknownFields.hashCode() * 37 + group_tag.hashCode()) * 37 + outbound_tag.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // sanitize escapes the string values before they are embedded in the text.
        result += """group_tag=${sanitize(group_tag)}"""
        result += """outbound_tag=${sanitize(outbound_tag)}"""
        return result.joinToString(prefix = "SelectOutboundRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        group_tag: String = this.group_tag,
        outbound_tag: String = this.outbound_tag,
        unknownFields: ByteString = this.unknownFields,
    ): SelectOutboundRequest = SelectOutboundRequest(group_tag, outbound_tag, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectOutboundRequest> = object : ProtoAdapter<SelectOutboundRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectOutboundRequest::class,
            "type.googleapis.com/hcore.SelectOutboundRequest",
            Syntax.PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            override fun encodedSize(value: SelectOutboundRequest): Int {
                // The size is the retained unknown bytes plus each non-empty field. For example,
                // group_tag "ab" adds 4 bytes: one tag byte, one length byte and two characters.
                // Empty strings add nothing, which matches encode.
                var size = value.unknownFields.size
                if (value.group_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_tag)
                if (value.outbound_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.outbound_tag)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SelectOutboundRequest) {
                // Known fields are written in tag order and unknown bytes last; this must stay
                // consistent with encodedSize.
                if (value.group_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_tag)
                if (value.outbound_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.outbound_tag)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SelectOutboundRequest) {
                // The reverse writer fills from the end, so the steps run in the opposite order to
                // give the same bytes as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.outbound_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.outbound_tag)
                if (value.group_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_tag)
            }

            override fun decode(reader: ProtoReader): SelectOutboundRequest {
                var group_tag: String = ""
                var outbound_tag: String = ""
                // A repeated tag overwrites the earlier value, and a missing tag leaves the
                // empty-string default. Other tags are collected into unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_tag = ProtoAdapter.STRING.decode(reader)
                        2 -> outbound_tag = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SelectOutboundRequest(
                    group_tag = group_tag,
                    outbound_tag = outbound_tag,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; both tags are kept as they are.
            override fun redact(value: SelectOutboundRequest): SelectOutboundRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<SelectOutboundRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
