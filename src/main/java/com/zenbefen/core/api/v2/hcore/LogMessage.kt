/*
 * Models one protobuf log entry with a level, a category, text and an optional timestamp, and
 * keeps the bytes of any unrecognised fields so they survive a decode and re-encode. The companion
 * ADAPTER does all the wire work. encodedSize and both encode paths skip any field that holds its
 * default, and decode starts from those same defaults and overwrites only the tags that appear.
 * CREATOR reuses ADAPTER, so parcelling goes through the protobuf encoding. Instances are
 * immutable, and copy is the way to derive a changed one.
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
import java.time.Instant
import okio.ByteString

/**
 * time stays null when no timestamp was sent, unlike the other three fields, whose defaults cannot
 * be told apart from an unsent value.
 */
class LogMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.hcore.LogLevel#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val level: LogLevel = LogLevel.TRACE,
    @field:WireField(
        tag = 2,
        adapter = "com.zenbefen.core.api.v2.hcore.LogType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: LogType = LogType.CORE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val message: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val time: java.time.Instant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so derive modified messages with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only if their unknown field bytes also match, so a decoded message
     * carrying extra tags differs from one built with the same four values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (level != other.level) return false
        if (type != other.type) return false
        if (message != other.message) return false
        if (time != other.time) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * hash that works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + level.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + (time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "level=$level"
        result += "type=$type"
        result += "message=${sanitize(message)}"
        // A null time is left out of the text altogether rather than printed as null.
        if (time != null) result += "time=$time"
        return result.joinToString(prefix = "LogMessage{", separator = ", ", postfix = "}")
    }

    fun copy(
        level: LogLevel = this.level,
        type: LogType = this.type,
        message: String = this.message,
        time: Instant? = this.time,
        unknownFields: ByteString = this.unknownFields,
    ): LogMessage = LogMessage(level, type, message, time, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogMessage> = object : ProtoAdapter<LogMessage>(
          FieldEncoding.LENGTH_DELIMITED, 
          LogMessage::class, 
          "type.googleapis.com/hcore.LogMessage", 
          Syntax.PROTO_3, 
          null, "v2/hcore/hcore.proto"
        ) {
          // This must count exactly the bytes that encode writes; for example, a message whose
          // only set field is message "hi" gives 1 key byte, 1 length byte and 2 text bytes, so 4,
          // plus any unknown field bytes.
          override fun encodedSize(value: LogMessage): Int {
            var size = value.unknownFields.size
            if (value.level != LogLevel.TRACE) size += LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
            if (value.type != LogType.CORE) size += LogType.ADAPTER.encodedSizeWithTag(2, value.type)
            if (value.message != "") size += STRING.encodedSizeWithTag(3, value.message)
            if (value.time != null) size += INSTANT.encodedSizeWithTag(4, value.time)
            return size
          }

          override fun encode(writer: ProtoWriter, value: LogMessage) {
            if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
            if (value.type != LogType.CORE) LogType.ADAPTER.encodeWithTag(writer, 2, value.type)
            if (value.message != "") STRING.encodeWithTag(writer, 3, value.message)
            if (value.time != null) INSTANT.encodeWithTag(writer, 4, value.time)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go in descending tag order
          // with unknown fields first, which yields the same byte order as the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: LogMessage) {
            writer.writeBytes(value.unknownFields)
            if (value.time != null) INSTANT.encodeWithTag(writer, 4, value.time)
            if (value.message != "") STRING.encodeWithTag(writer, 3, value.message)
            if (value.type != LogType.CORE) LogType.ADAPTER.encodeWithTag(writer, 2, value.type)
            if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
          }

          override fun decode(reader: ProtoReader): LogMessage {
            var level = LogLevel.TRACE
            var type = LogType.CORE
            var message = ""
            var time: java.time.Instant? = null
            // beginMessage must pair with endMessageAndGetUnknownFields below, and fields passed
            // to readUnknownField or addUnknownField in between are collected into the result's
            // unknownFields.
            val unknownFields = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                // An enum number that LogLevel does not know leaves level at TRACE but is saved as
                // a varint unknown field, so re-encoding the message still writes it; tag 2 does
                // the same for type.
                1 -> try {
                  level = LogLevel.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                2 -> try {
                  type = LogType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                3 -> message = STRING.decode(reader)
                4 -> time = INSTANT.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LogMessage(
              level = level,
              type = type,
              message = message,
              time = time,
              unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
          }

          // Drops the unknown field bytes and passes time through the INSTANT adapter's redaction,
          // while level, type and message are copied unchanged.
          override fun redact(value: LogMessage): LogMessage = value.copy(
            time = value.time?.let(INSTANT::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelling goes through ADAPTER, so a parcelled message carries its protobuf bytes,
        // unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<LogMessage> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
