/*
 * Defines an immutable proto3 message holding a url, content, name and an active flag. Its Wire
 * ProtoAdapter writes it to the protobuf wire format and reads it back, and the Parcelable creator
 * is built on that same adapter. Fields that hold their defaults (empty string, false) are skipped
 * when sizing and when encoding, so encodedSize and both encode methods must test the same
 * conditions. Decoding starts from the defaults, overwrites whichever tags appear, and keeps
 * unrecognised tags as raw bytes in unknownFields, which equals, hashCode and encoding all carry
 * along.
 */
package com.zenbefen.core.api.v2.profile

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
 * Each WireField tag is the field number used on the wire, so renumbering one stops
 * already-encoded data from decoding into the same property; OMIT_IDENTITY matches the adapter
 * below, which never writes a default value.
 */
public class AddProfileRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val content: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "markAsActive",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val mark_as_active: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddProfileRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * This always throws, and the ERROR deprecation level stops Kotlin calls from compiling at all,
   * so copy is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddProfileRequest) return false
    // unknownFields is compared too, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (content != other.content) return false
    if (name != other.name) return false
    if (mark_as_active != other.mark_as_active) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really is 0
    // is recomputed on each call, which still gives the same answer because every field is
    // immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + mark_as_active.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """content=${sanitize(content)}"""
    result += """name=${sanitize(name)}"""
    result += """mark_as_active=$mark_as_active"""
    return result.joinToString(prefix = "AddProfileRequest{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is kept by default, so data with unrecognised tags survives a copy.
   */
  public fun copy(
    url: String = this.url,
    content: String = this.content,
    name: String = this.name,
    mark_as_active: Boolean = this.mark_as_active,
    unknownFields: ByteString = this.unknownFields,
  ): AddProfileRequest = AddProfileRequest(url, content, name, mark_as_active, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AddProfileRequest> = object : ProtoAdapter<AddProfileRequest>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = AddProfileRequest::class,
      typeUrl = "type.googleapis.com/profile.AddProfileRequest",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile =
          "v2/profile/profile_service.proto"
    ) {
      public override fun encodedSize(`value`: AddProfileRequest): Int {
        // Sizing starts from the unknown bytes because encode appends them unchanged.
        var size = value.unknownFields.size
        // Example: url "ab" adds one tag byte, one length byte and two data bytes, 4 in all; an
        // empty url adds nothing, matching the skip in encode.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        // A true flag costs 2 bytes, one tag byte and one varint byte.
        if (value.mark_as_active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.mark_as_active)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AddProfileRequest) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.mark_as_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mark_as_active)
        // Unknown fields are written after every known field, so re-encoding keeps them but may
        // move them relative to where they were read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AddProfileRequest) {
        // ReverseProtoWriter builds its output from the end, so the calls run backwards to give
        // the same layout as the forward encode: tags 1 to 4 ascending, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.mark_as_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mark_as_active)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): AddProfileRequest {
        // Locals start at the proto3 defaults, so any tag missing from the input leaves its
        // default in place.
        var url: String = ""
        var content: String = ""
        var name: String = ""
        var mark_as_active: Boolean = false
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; a tag that repeats overwrites the
          // earlier value, and any other tag number is kept as unknown bytes.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> content = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> mark_as_active = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddProfileRequest(
          url = url,
          content = content,
          name = name,
          mark_as_active = mark_as_active,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only unknown fields are dropped; url, content and name come through unchanged.
      public override fun redact(`value`: AddProfileRequest): AddProfileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling goes through ADAPTER, so a parcelled message uses the same encoding and decoding
    // as above.
    @JvmField
    public val CREATOR: Parcelable.Creator<AddProfileRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
