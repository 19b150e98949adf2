/*
 * Defines a proto3 request message with a path, a temp_path and a debug flag, along with the Wire
 * adapter that converts it to and from protobuf bytes and an Android Parcelable creator built on
 * that adapter. All encoding and decoding goes through ADAPTER. equals, hashCode and toString read
 * the same three fields, and equals and hashCode also read any unknown bytes kept from decoding. A
 * field holding its default value ("" or false) is left out of the wire form, so a message with
 * only defaults encodes to just its unknown bytes.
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

class GenerateConfigRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  val path: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tempPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  val temp_path: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  val debug: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    path: String = this.path,
    temp_path: String = this.temp_path,
    debug: Boolean = this.debug,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateConfigRequest = GenerateConfigRequest(path, temp_path, debug, unknownFields)

  /**
   * Unknown fields take part in equality, so two messages with equal declared fields but different
   * preserved bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (temp_path != other.temp_path) return false
    if (debug != other.debug) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode holds 0 until the hash is first computed, then caches it; if the combined
    // value itself comes out as 0, it is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, wrapping on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + temp_path.hashCode()
      result = result * 37 + debug.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """path=${sanitize(path)}"""
    result += """temp_path=${sanitize(temp_path)}"""
    result += """debug=$debug"""
    return result.joinToString(prefix = "GenerateConfigRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigRequest> = object :
        ProtoAdapter<GenerateConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This size must agree byte for byte with what encode writes, because writers use it to size
      // length prefixes. For example, path "ab" adds 1 tag byte, 1 length byte and 2 content
      // bytes, making 4, and debug true adds 2.
      public override fun encodedSize(`value`: GenerateConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        if (value.temp_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_path)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.debug)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateConfigRequest) {
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_path)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards, so the unknown bytes are
      // written first and the fields follow in descending tag order. This gives the same byte
      // layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_path)
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
      }

      // Starts from the proto3 defaults so that absent fields stay empty or false. A tag seen
      // twice keeps its last value, and unrecognized tags are collected and reattached as
      // unknownFields.
      public override fun decode(reader: ProtoReader): GenerateConfigRequest {
        var path: String = ""
        var temp_path: String = ""
        var debug: Boolean = false
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> temp_path = ProtoAdapter.STRING.decode(reader)
            3 -> debug = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigRequest(
          path = path,
          temp_path = temp_path,
          debug = debug,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only the unknown bytes are dropped; no declared field is marked for redaction, so all
      // three are copied unchanged.
      public override fun redact(`value`: GenerateConfigRequest): GenerateConfigRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are written and read through ADAPTER, so the parcel form is the same protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
