package com.zenbefen.core.api.v2.hcommon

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
import com.squareup.wire.`internal`.sanitize

/**
 * Common reply of calls that give back no data: a response code (default OK) and a message.
 */
public class Response(
  @WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    jsonName = "responseCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val response_code: ResponseCode = ResponseCode.OK,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Response, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Response) return false
    if (unknownFields != other.unknownFields) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode and 0 means not yet computed, so a hash that really is
    // 0 is worked out again on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
  }

  public fun copy(
    response_code: ResponseCode = this.response_code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): Response = Response(response_code, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = Response::class,
      typeUrl = "type.googleapis.com/hcommon.Response",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "v2/hcommon/common.proto"
    ) {
      public override fun encodedSize(`value`: Response): Int {
        var size = value.unknownFields.size
        // Fields equal to their defaults (OK, empty string) are skipped here exactly as in encode,
        // so the size matches the bytes written.
        if (value.response_code != ResponseCode.OK) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      // Fields go out in tag order and the unknown fields come last.
      public override fun encode(writer: ProtoWriter, `value`: Response) {
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1,
            value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so these steps run in the reverse order
      // of the forward encode to yield the same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: Response) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1,
            value.response_code)
      }

      public override fun decode(reader: ProtoReader): Response {
        // The defaults stand in for absent fields, since proto3 leaves default values off the
        // wire.
        var response_code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown code number is kept as an unknown field and response_code stays OK.
            1 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once, the last value read wins.
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Response(
          response_code = response_code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; response_code and message are kept as they are.
      public override fun redact(`value`: Response): Response = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<Response> = AndroidMessage.newCreator(ADAPTER)
  }
}
