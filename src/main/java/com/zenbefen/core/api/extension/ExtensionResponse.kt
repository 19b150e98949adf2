/*
 * Holds an extension's response (a response type, an extension id and a UI string named json_ui)
 * as an immutable protobuf message that can also be passed through an Android Parcel. The
 * companion ADAPTER is the single codec: encodedSize, both encode paths, decode and redact all go
 * through it, and CREATOR parcels by way of that same adapter. Fields left at their proto3
 * defaults (NOTHING, "", "") are skipped on write and restored by decode, so such a message
 * encodes to just its unknown bytes. Bytes for tags this class doesn't know are kept in
 * unknownFields and written back out unchanged.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * The constructor defaults match the values the adapter omits, so a field left at its default
 * produces no bytes at all.
 */
public class ExtensionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.extension.ExtensionResponseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: ExtensionResponseType = ExtensionResponseType.NOTHING,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extensionId",
    schemaIndex = 1,
  )
  public val extension_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "jsonUi",
    schemaIndex = 2,
  )
  public val json_ui: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance and leaves this one unchanged; unknownFields are carried over unless
   * replaced.
   */
  public fun copy(
    type: ExtensionResponseType = this.type,
    extension_id: String = this.extension_id,
    json_ui: String = this.json_ui,
    unknownFields: ByteString = this.unknownFields,
  ): ExtensionResponse = ExtensionResponse(type, extension_id, json_ui, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same three fields but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (extension_id != other.extension_id) return false
    if (json_ui != other.json_ui) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, and 0 means not yet computed, so a combination that
   * happens to hash to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + json_ui.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The strings go through sanitize, while type is printed by its own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    result += """extension_id=${sanitize(extension_id)}"""
    result += """json_ui=${sanitize(json_ui)}"""
    return result.joinToString(prefix = "ExtensionResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtensionResponse> = object :
        ProtoAdapter<ExtensionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionResponse::class, 
      "type.googleapis.com/extension.ExtensionResponse", 
      PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // This must count exactly the bytes that encode writes; for example, extension_id "ab" adds
      // 4 bytes: one tag byte, one length byte and two data bytes.
      public override fun encodedSize(`value`: ExtensionResponse): Int {
        var size = value.unknownFields.size
        if (value.type != ExtensionResponseType.NOTHING) size +=
            ExtensionResponseType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.extension_id)
        if (value.json_ui != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.json_ui)
        return size
      }

      // Known fields are written in ascending tag order, followed by the unknown bytes as they
      // were read.
      public override fun encode(writer: ProtoWriter, `value`: ExtensionResponse) {
        if (value.type != ExtensionResponseType.NOTHING) ExtensionResponseType.ADAPTER.encodeWithTag(writer,
            1, value.type)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.extension_id)
        if (value.json_ui != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_ui)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so steps run in the reverse order to
      // give the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ExtensionResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.json_ui != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_ui)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.extension_id)
        if (value.type != ExtensionResponseType.NOTHING) ExtensionResponseType.ADAPTER.encodeWithTag(writer,
            1, value.type)
      }

      // Each variable starts at the default for its field, so an absent tag leaves that default;
      // if a tag repeats, the last value read wins.
      @Suppress("UNCHECKED_CAST")
      public override fun decode(reader: ProtoReader): ExtensionResponse {
        var type: ExtensionResponseType = ExtensionResponseType.NOTHING
        var extension_id: String = ""
        var json_ui: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build doesn't know is kept as a varint unknown field, so it
            // survives re-encoding, while type keeps its previous value.
            1 -> try {
              type = ExtensionResponseType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are preserved as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> extension_id = ProtoAdapter.STRING.decode(reader)
            3 -> json_ui = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionResponse(
          type = type,
          extension_id = extension_id,
          json_ui = json_ui,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the type, extension_id and json_ui values are kept as
      // they are.
      public override fun redact(`value`: ExtensionResponse): ExtensionResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Writes the message into a Parcel and reads it back through ADAPTER, so parcelling follows
     * the same byte format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ExtensionResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
