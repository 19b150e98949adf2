/*
 * Holds a proto3 message with two flags, a stream count and a protocol string, and converts it
 * between objects and protobuf bytes through the Wire ProtoAdapter in the companion. The adapter's
 * size method and both encode methods skip any field still at its default (false, 0 or empty
 * string). Decode falls back to those same defaults for absent tags, so leaving a default out
 * loses nothing. Bytes under tags the adapter does not handle survive a decode in unknownFields
 * and are written back on encode, and equality, hashing and copy cover them along with the four
 * fields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class MuxOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val enable: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val padding: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "maxStreams",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val max_streams: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val protocol: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MuxOptions, Nothing>(ADAPTER, unknownFields) {
    public companion object {
        /**
         * LENGTH_DELIMITED because a nested message is framed by a byte length; the type URL is
         * the name used when this message is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MuxOptions> = object : ProtoAdapter<MuxOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            MuxOptions::class, 
            "type.googleapis.com/hiddifyoptions.MuxOptions", 
            Syntax.PROTO_3, 
            null, 
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            override fun encodedSize(value: MuxOptions): Int {
                // Starts from the raw unknown bytes because encode appends them verbatim. Each
                // condition below must mirror encode, or the length prefix of an enclosing message
                // would not match the bytes written. Example: enable=true alone gives 1 key byte
                // plus 1 value byte, so 2.
                var size = value.unknownFields.size
                if (value.enable) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
                if (value.padding) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.padding)
                // A negative count is encoded as a sign-extended varint, so max_streams=-1 costs 1
                // key byte plus 10 value bytes.
                if (value.max_streams != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_streams)
                if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.protocol)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MuxOptions) {
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
                if (value.padding) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
                if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
            // reverse. Unknown fields written first land last, and tag 1 written last lands first,
            // giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MuxOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
                if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
                if (value.padding) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
            }

            override fun decode(reader: ProtoReader): MuxOptions {
                var enable = false
                var padding = false
                var max_streams = 0
                var protocol = ""
                // The token opened here must be passed to endMessageAndGetUnknownFields below,
                // which also returns the bytes gathered by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag repeats in the input, each assignment overwrites the last, so
                        // the final occurrence wins.
                        1 -> enable = ProtoAdapter.BOOL.decode(reader)
                        2 -> padding = ProtoAdapter.BOOL.decode(reader)
                        3 -> max_streams = ProtoAdapter.INT32.decode(reader)
                        4 -> protocol = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MuxOptions(
                    enable = enable,
                    padding = padding,
                    max_streams = max_streams,
                    protocol = protocol,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are dropped; all four declared fields are kept unchanged.
            override fun redact(value: MuxOptions): MuxOptions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MuxOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * unknownFields take part in equality, so two messages with the same four values but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MuxOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (enable != other.enable) return false
        if (padding != other.padding) return false
        if (max_streams != other.max_streams) return false
        if (protocol != other.protocol) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches the hash in the base class, with 0 meaning not yet computed; a message whose hash
        // works out to exactly 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enable.hashCode()
            result = result * 37 + padding.hashCode()
            result = result * 37 + max_streams.hashCode()
            result = result * 37 + protocol.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "enable=$enable"
        result += "padding=$padding"
        result += "max_streams=$max_streams"
        result += "protocol=${sanitize(protocol)}"
        return result.joinToString(prefix = "MuxOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; build instances with the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Every parameter defaults to the current value, so only named arguments change, and
     * unknownFields are carried over unless replaced.
     */
    public fun copy(
        enable: Boolean = this.enable,
        padding: Boolean = this.padding,
        max_streams: Int = this.max_streams,
        protocol: String = this.protocol,
        unknownFields: ByteString = this.unknownFields,
    ): MuxOptions = MuxOptions(enable, padding, max_streams, protocol, unknownFields)
}
