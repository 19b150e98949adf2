/*
 * Wraps a single proto3 string, tag, as an immutable Android message whose binary form the
 * companion ADAPTER writes and parses. equals and hashCode work on tag together with
 * unknownFields, the retained bytes of fields this class lacks. copy and redact build new
 * instances from those same values. CREATOR lets the message cross Parcel boundaries using the
 * same encoded bytes.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * tag defaults to the empty string, which is never written, so an empty tag and a missing field 1
 * decode to the same object.
 */
public class UrlTestRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tag: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UrlTestRequest, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlTestRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means unset. It is built once
    // from unknownFields and tag using the multiplier 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The string goes through sanitize before it is joined inside the braces.
    result += """tag=${sanitize(tag)}"""
    return result.joinToString(prefix = "UrlTestRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tag: String = this.tag,
    unknownFields: ByteString = this.unknownFields,
  ): UrlTestRequest = UrlTestRequest(tag, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlTestRequest> = object :
        ProtoAdapter<UrlTestRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlTestRequest::class, 
      "type.googleapis.com/hcore.UrlTestRequest", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: UrlTestRequest): Int {
        var size = value.unknownFields.size
        // A non-empty tag costs one key byte, a varint length and its UTF-8 bytes, so tag="abc"
        // adds 1 + 1 + 3 = 5.
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UrlTestRequest) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer prepends. They therefore land
      // after field 1 in the output, as they do in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: UrlTestRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      public override fun decode(reader: ProtoReader): UrlTestRequest {
        var tag: String = ""
        // Any tag other than 1 is kept raw in the returned unknownFields, so re-encoding preserves
        // fields this class does not model.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        return UrlTestRequest(
          tag = tag,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: UrlTestRequest): UrlTestRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<UrlTestRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
