/*
 * Defines a proto3 response message carrying a single config_content string, with the Wire adapter
 * that encodes and decodes it and a Parcelable creator built on that adapter. An empty
 * config_content is never written, so a response with no content and no unknown bytes encodes to
 * zero bytes, and decoding such input yields config_content "". Unknown tags read during decode
 * are kept and written back out on encode.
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

class GenerateConfigResponse(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  val config_content: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; derive changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(config_content: String = this.config_content, unknownFields: ByteString =
      this.unknownFields): GenerateConfigResponse =
      GenerateConfigResponse(config_content, unknownFields)

  /**
   * Preserved unknown bytes count toward equality as well as config_content.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (config_content != other.config_content) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in super.hashCode, where 0 means not yet computed. The value is the hash of
    // unknownFields times 37 plus the hash of config_content.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_content.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """config_content=${sanitize(config_content)}"""
    return result.joinToString(prefix = "GenerateConfigResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigResponse> = object :
        ProtoAdapter<GenerateConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigResponse::class, 
      "type.googleapis.com/hcore.GenerateConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // For config_content "abc" the size is 1 tag byte + 1 length byte + 3 content bytes = 5,
      // plus any unknown bytes. This must match what encode writes.
      public override fun encodedSize(`value`: GenerateConfigResponse): Int {
        var size = value.unknownFields.size
        if (value.config_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.config_content)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateConfigResponse) {
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_content)
        writer.writeBytes(value.unknownFields)
      }

      // This writer works back to front, so the unknown bytes go first here in order to end up
      // after field 1, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_content)
      }

      public override fun decode(reader: ProtoReader): GenerateConfigResponse {
        var config_content: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> config_content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigResponse(
          config_content = config_content,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Clears only the unknown bytes; config_content is kept.
      public override fun redact(`value`: GenerateConfigResponse): GenerateConfigResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel data is the protobuf encoding produced by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
