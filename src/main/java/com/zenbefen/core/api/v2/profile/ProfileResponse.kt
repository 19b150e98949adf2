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
import com.squareup.wire.`internal`.sanitize

/**
 * Proto3 response holding one profile, or none; response_code defaults to OK and message to "".
 */
public class ProfileResponse(
  @WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
    schemaIndex = 0,
  )
  public val profile: ProfileEntity? = null,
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
) : AndroidMessage<ProfileResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileResponse) return false
    if (unknownFields != other.unknownFields) return false
    // A null profile equals only a null profile.
    if (profile != other.profile) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null profile adds 0 to the hash.
      result = result * 37 + (profile?.hashCode() ?: 0)
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // profile is listed only when present, while response_code and message are always listed, even
    // at their defaults.
    if (profile != null) result += """profile=$profile"""
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ProfileResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    profile: ProfileEntity? = this.profile,
    response_code: ResponseCode = this.response_code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ProfileResponse = ProfileResponse(profile, response_code, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileResponse> = object : ProtoAdapter<ProfileResponse>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = ProfileResponse::class,
      typeUrl = "type.googleapis.com/profile.ProfileResponse",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "v2/profile/profile_service.proto"
    ) {
      public override fun encodedSize(`value`: ProfileResponse): Int {
        var size = value.unknownFields.size
        if (value.profile != null) size += ProfileEntity.ADAPTER.encodedSizeWithTag(1, value.profile)
        // OK is the identity value and is never written; a reader that finds no tag 2 falls back
        // to OK, so both ends agree.
        if (value.response_code != ResponseCode.OK) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(2, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProfileResponse) {
        if (value.profile != null) ProfileEntity.ADAPTER.encodeWithTag(writer, 1, value.profile)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2,
            value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ProfileResponse) {
        // Fields go in reverse tag order, 3, 2, then 1, after the unknown fields, so the finished
        // bytes read tag 1, 2, 3 and then unknown fields, as the forward encode writes them.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2,
            value.response_code)
        if (value.profile != null) ProfileEntity.ADAPTER.encodeWithTag(writer, 1, value.profile)
      }

      public override fun decode(reader: ProtoReader): ProfileResponse {
        var profile: ProfileEntity? = null
        var response_code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> profile = ProfileEntity.ADAPTER.decode(reader)
            // An unknown code number is kept as an unknown field and response_code stays OK.
            2 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number lands in unknownFields, so encoding this response again writes it
              // back out after the known fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileResponse(
          profile = profile,
          response_code = response_code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the profile through its own adapter, and keeps response_code and
      // message unchanged.
      public override fun redact(`value`: ProfileResponse): ProfileResponse = value.copy(
        profile = value.profile?.let(ProfileEntity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
