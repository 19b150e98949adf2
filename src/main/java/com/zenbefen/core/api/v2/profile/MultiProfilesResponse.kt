/*
 * Defines an immutable proto3 response holding a repeated list of ProfileEntity, a ResponseCode
 * status and a message string. Its Wire ProtoAdapter sizes, encodes, decodes and redacts it, and
 * the Parcelable creator is built on that adapter. Each profile is written as its own tag 1 entry
 * through ProfileEntity.ADAPTER. The status and the message are left out when they hold their
 * defaults, ResponseCode.OK and the empty string. Decoding appends profiles in the order they are
 * read and keeps unrecognised tags and unknown enum numbers in unknownFields.
 */
package com.zenbefen.core.api.v2.profile

import okio.ByteString

import android.os.Parcelable

import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

/**
 * profiles is a plain constructor parameter, not a property; the profiles property below is
 * derived from it.
 */
public class MultiProfilesResponse(
  profiles: List<ProfileEntity> = emptyList(),
  @WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    jsonName = "responseCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val response_code: ResponseCode = ResponseCode.OK,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultiProfilesResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * This stores the result of immutableCopyOf on the argument, not the argument itself, which
   * matters because decode passes in its own mutable list.
   */
  public val profiles: List<ProfileEntity> = immutableCopyOf("profiles", profiles)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultiProfilesResponse) return false
    if (unknownFields != other.unknownFields) return false
    // The list comparison goes element by element in order, so the same profiles in a different
    // order are not equal.
    if (profiles != other.profiles) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning not yet computed, and it stays valid
    // because no field can change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + profiles.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty profiles list is left out of the text, while response_code and message always
    // appear.
    if (profiles.isNotEmpty()) result += """profiles=$profiles"""
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "MultiProfilesResponse{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is kept by default, so unrecognised data survives a copy.
   */
  public fun copy(
    profiles: List<ProfileEntity> = this.profiles,
    response_code: ResponseCode = this.response_code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): MultiProfilesResponse = MultiProfilesResponse(profiles, response_code, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultiProfilesResponse> = object : ProtoAdapter<MultiProfilesResponse>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = MultiProfilesResponse::class,
      typeUrl = "type.googleapis.com/profile.MultiProfilesResponse",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile =
          "v2/profile/profile_service.proto"
    ) {
      public override fun encodedSize(`value`: MultiProfilesResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes each element with its own tag and length prefix, so an empty
        // list adds 0 and needs no guard; one profile whose body is 10 bytes adds 1 + 1 + 10 = 12.
        size += ProfileEntity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.profiles)
        // OK is the default and is never written, so a reader that sees no tag 2 falls back to OK.
        if (value.response_code != ResponseCode.OK) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(2, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MultiProfilesResponse) {
        ProfileEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profiles)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2,
            value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        // Unknown fields go after all known fields, so re-encoding keeps them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MultiProfilesResponse) {
        // The calls run backwards because ReverseProtoWriter fills from the end, which gives the
        // same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2,
            value.response_code)
        ProfileEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profiles)
      }

      public override fun decode(reader: ProtoReader): MultiProfilesResponse {
        // Each tag 1 entry appends one decoded profile, so profiles spread across the input
        // collect in the order they arrive.
        val profiles = mutableListOf<ProfileEntity>()
        var response_code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> profiles.add(ProfileEntity.ADAPTER.decode(reader))
            // An enum number that ResponseCode does not know is not an error: it is kept as a
            // varint unknown field under tag 2 and written out again on encode. response_code
            // stays OK, or keeps the last known value if an earlier tag 2 was read.
            2 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultiProfilesResponse(
          profiles = profiles,
          response_code = response_code,
          message = message,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Each profile is redacted through ProfileEntity.ADAPTER and unknown fields are dropped,
      // while response_code and message are kept.
      public override fun redact(`value`: MultiProfilesResponse): MultiProfilesResponse = value.copy(
        profiles = value.profiles.redactElements(ProfileEntity.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling goes through ADAPTER, so profiles travel in their protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<MultiProfilesResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
