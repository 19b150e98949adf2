/*
 * Protobuf request message carrying a single log level, plus the bytes of any fields it does not
 * recognise. ADAPTER handles all encoding: a TRACE level is treated as unset and writes nothing,
 * so an all-default request with no unknown fields encodes to zero bytes, and decode returns TRACE
 * when tag 1 is absent. equals, hashCode and copy cover level together with unknownFields, and
 * CREATOR routes parcelling through ADAPTER.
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
import okio.ByteString

class LogRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.hcore.LogLevel#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val level: LogLevel = LogLevel.TRACE,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so use copy to change level.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogRequest) return false
        // Unknown field bytes count toward equality, so two requests with the same level can still
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (level != other.level) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + level.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "level=$level"
        return result.joinToString(prefix = "LogRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        level: LogLevel = this.level,
        unknownFields: ByteString = this.unknownFields,
    ): LogRequest = LogRequest(level, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogRequest> = object : ProtoAdapter<LogRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          LogRequest::class, 
          "type.googleapis.com/hcore.LogRequest", 
          Syntax.PROTO_3, 
          null, "v2/hcore/hcore.proto"
        ) {
          // A non-TRACE level adds one key byte plus the varint size of its enum number; for
          // example, a number below 128 gives 2 bytes.
          override fun encodedSize(value: LogRequest): Int {
            var size = value.unknownFields.size
            if (value.level != LogLevel.TRACE) size += LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
            return size
          }

          override fun encode(writer: ProtoWriter, value: LogRequest) {
            if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
            writer.writeBytes(value.unknownFields)
          }

          // Even with one field the order matters: unknown bytes are written first so they end up
          // after tag 1 in the final output, matching the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: LogRequest) {
            writer.writeBytes(value.unknownFields)
            if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
          }

          override fun decode(reader: ProtoReader): LogRequest {
            var level = LogLevel.TRACE
            val unknownFields = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                // An unrecognised level number leaves level at TRACE and is kept as a varint
                // unknown field, so it survives a round trip.
                1 -> try {
                  level = LogLevel.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                else -> reader.readUnknownField(tag)
              }
            }
            return LogRequest(
              level = level,
              unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
          }

          // Only the unknown fields are removed, and level is kept as it is.
          override fun redact(value: LogRequest): LogRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LogRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
