/*
 * Reports core state as a proto3 message holding a CoreStates value, a MessageType value and a
 * free-text message string, and can also be passed as a Parcelable. ADAPTER is the single place
 * that sizes, encodes and decodes it, and CREATOR and redact build on it. Each field is left off
 * the wire when it equals its default (STOPPED, EMPTY or the empty string), and a missing tag
 * decodes to that same default. A response holding only defaults therefore encodes to just its
 * unknown bytes. Unrecognized enum numbers and unknown tags are kept in unknownFields and written
 * out again.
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
import okio.ByteString

class CoreInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.CoreStates#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "coreState",
    schemaIndex = 0,
  )
  val core_state: CoreStates = CoreStates.STOPPED,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcore.MessageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "messageType",
    schemaIndex = 1,
  )
  val message_type: MessageType = MessageType.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CoreInfoResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    core_state: CoreStates = this.core_state,
    message_type: MessageType = this.message_type,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): CoreInfoResponse = CoreInfoResponse(core_state,
      message_type, message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CoreInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (core_state != other.core_state) return false
    if (message_type != other.message_type) return false
    if (message != other.message) return false
    return true
  }

  /**
   * Combines the unknown-bytes hash and the three fields in declaration order with multiplier 37.
   * It then caches the total in the base field, so later calls skip the work unless the total was
   * 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + core_state.hashCode()
      result = result * 37 + message_type.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """core_state=$core_state"""
    result += """message_type=$message_type"""
    // Only the string goes through sanitize; the enums are interpolated directly.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CoreInfoResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CoreInfoResponse> = object : ProtoAdapter<CoreInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CoreInfoResponse::class, 
      "type.googleapis.com/hcore.CoreInfoResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(`value`: CoreInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.core_state != CoreStates.STOPPED) size += CoreStates.ADAPTER.encodedSizeWithTag(1, value.core_state)
        if (value.message_type != MessageType.EMPTY) size += MessageType.ADAPTER.encodedSizeWithTag(2, value.message_type)
        // Example: core_state STOPPED, message_type EMPTY and message "ok" with no unknown bytes
        // give 0 + 0 + (1 tag byte + 1 length byte + 2) = 4 bytes.
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CoreInfoResponse) {
        if (value.core_state != CoreStates.STOPPED) CoreStates.ADAPTER.encodeWithTag(writer, 1, value.core_state)
        if (value.message_type != MessageType.EMPTY) MessageType.ADAPTER.encodeWithTag(writer, 2, value.message_type)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CoreInfoResponse) {
        // Fields go in reverse tag order (3, 2, 1) after the unknown bytes because the reverse
        // writer prepends. The finished buffer reads 1, 2, 3, then the unknown bytes, the same as
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.message_type != MessageType.EMPTY) MessageType.ADAPTER.encodeWithTag(writer, 2, value.message_type)
        if (value.core_state != CoreStates.STOPPED) CoreStates.ADAPTER.encodeWithTag(writer, 1, value.core_state)
      }

      override fun decode(reader: ProtoReader): CoreInfoResponse {
        var core_state: CoreStates = CoreStates.STOPPED
        var message_type: MessageType = MessageType.EMPTY
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that CoreStates does not know leaves core_state at STOPPED and moves
            // the raw varint into unknownFields. It is then written back on re-encode instead of
            // being lost.
            1 -> try {
              core_state = CoreStates.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The same rule holds for message_type: an unknown number keeps EMPTY here and is
            // preserved as tag 2 in unknownFields.
            2 -> try {
              message_type = MessageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CoreInfoResponse(
          core_state = core_state,
          message_type = message_type,
          message = message,
          unknownFields = unknownFields
        )
      }

      // The message text is kept as is; only unknownFields are cleared.
      override fun redact(`value`: CoreInfoResponse): CoreInfoResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CoreInfoResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
