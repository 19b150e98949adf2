/*
 * Wraps one string, message, as an immutable protobuf message that Android can also pass through a
 * Parcel. ADAPTER decodes tag 1 into message and keeps any other tag in unknownFields. Encoding
 * writes message only when it is non-empty and then appends the unknown bytes, so an empty
 * response with no unknown fields encodes to zero bytes. CREATOR parcels through that same
 * adapter, and equals, hashCode and toString use message plus unknownFields.
 */
package com.zenbefen.core.api.v2.tunnelservice

import okio.ByteString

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

/**
 * message defaults to empty, which OMIT_IDENTITY leaves out of the encoding.
 */
public class TunnelResponse(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TunnelResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to change message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Equality also needs identical unknownFields, not just the same message.
    if (other !is TunnelResponse) return false
    return unknownFields == other.unknownFields
        && message == other.message
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A cached 0 counts as not computed, so a zero hash is rebuilt on each call without changing
    // the result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters in message that would clash with the brace-and-comma layout.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "TunnelResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      TunnelResponse = TunnelResponse(message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TunnelResponse> = object : ProtoAdapter<TunnelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TunnelResponse::class, 
      "type.googleapis.com/tunnelservice.TunnelResponse",
      Syntax.PROTO_3,
      null,
      "v2/hcore/tunnelservice/tunnel.proto"
    ) {
      // Example: message "ok" with no unknown fields gives 1 key byte + 1 length byte + 2 text
      // bytes = 4.
      override fun encodedSize(`value`: TunnelResponse): Int {
        var size = value.unknownFields.size
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TunnelResponse) {
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Since this writer prepends, writing the unknown bytes before message puts message first in
      // the output, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TunnelResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): TunnelResponse {
        var message: String = ""
        // A missing tag 1 leaves message empty, and the token from beginMessage must reach
        // endMessageAndGetUnknownFields.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag 1 overwrites the earlier value, so the last one wins.
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TunnelResponse(
          message = message,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Returns the same message text without the unknown bytes.
      override fun redact(`value`: TunnelResponse): TunnelResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels through ADAPTER's encoding and decodes the same bytes to rebuild the instance.
    @JvmField
    public val CREATOR: Parcelable.Creator<TunnelResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
