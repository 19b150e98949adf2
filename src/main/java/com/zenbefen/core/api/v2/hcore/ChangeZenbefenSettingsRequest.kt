/*
 * Carries one string, zenbefen_settings_json, as a proto3 message that can also be passed as a
 * Parcelable. ADAPTER does all of the wire work. encodedSize and the two encode methods turn an
 * instance into bytes, and decode builds a new instance from a ProtoReader. CREATOR and redact
 * both go through ADAPTER. Bytes for tags the decoder does not know are kept in unknownFields,
 * written back out on encode, and included in equals and hashCode. Instances are immutable, so
 * copy is the way to change a field.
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

class ChangeZenbefenSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "zenbefenSettingsJson",
    schemaIndex = 0,
  )
  val zenbefen_settings_json: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChangeZenbefenSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws. There is no builder, so callers construct instances directly or
   * use copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(zenbefen_settings_json: String = this.zenbefen_settings_json,
      unknownFields: ByteString = this.unknownFields): ChangeZenbefenSettingsRequest =
      ChangeZenbefenSettingsRequest(zenbefen_settings_json, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeZenbefenSettingsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (zenbefen_settings_json != other.zenbefen_settings_json) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value held by the base message, and 0 means it has not been computed
    // yet. A message whose hash really is 0 therefore recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + zenbefen_settings_json.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """zenbefen_settings_json=${sanitize(zenbefen_settings_json)}"""
    return result.joinToString(prefix = "ChangeZenbefenSettingsRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeZenbefenSettingsRequest> = object :
        ProtoAdapter<ChangeZenbefenSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeZenbefenSettingsRequest::class, 
      "type.googleapis.com/hcore.ChangeZenbefenSettingsRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(`value`: ChangeZenbefenSettingsRequest): Int {
        var size = value.unknownFields.size
        // An empty string is the proto3 default and is left off the wire entirely. For "{}" with
        // no unknown fields, the size is 1 tag byte plus 1 length byte plus 2 payload bytes, 4 in
        // all.
        if (value.zenbefen_settings_json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.zenbefen_settings_json)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChangeZenbefenSettingsRequest) {
        if (value.zenbefen_settings_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.zenbefen_settings_json)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end backward. unknownFields are written first
      // here so they land after field 1, matching the byte order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ChangeZenbefenSettingsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.zenbefen_settings_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.zenbefen_settings_json)
      }

      override fun decode(reader: ProtoReader): ChangeZenbefenSettingsRequest {
        var zenbefen_settings_json: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last occurrence wins because each one
            // overwrites the variable.
            1 -> zenbefen_settings_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeZenbefenSettingsRequest(
          zenbefen_settings_json = zenbefen_settings_json,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; the settings string is kept unchanged.
      override fun redact(`value`: ChangeZenbefenSettingsRequest): ChangeZenbefenSettingsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ChangeZenbefenSettingsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
