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
 * Proto3 request with one id string at tag 1. An empty id is the default and is left off the wire,
 * so it cannot be told apart from an unset id.
 */
public class ProfileRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws, because builders are unavailable; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode holds the cached hash. A computed value of 0 is not remembered and is worked
    // out again next time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "ProfileRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(id: String = this.id, unknownFields: ByteString = this.unknownFields): ProfileRequest =
      ProfileRequest(id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileRequest> = object : ProtoAdapter<ProfileRequest>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = ProfileRequest::class,
      typeUrl = "type.googleapis.com/profile.ProfileRequest",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "v2/profile/profile_service.proto"
    ) {
      public override fun encodedSize(`value`: ProfileRequest): Int {
        var size = value.unknownFields.size
        // Must count exactly what encode writes, including the same empty-id check, or length
        // prefixes around this message go wrong.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProfileRequest) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ProfileRequest) {
        // The reverse writer builds output from the end, so unknown fields come first here and
        // land after the id.
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): ProfileRequest {
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last id read is kept.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileRequest(
          id = id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the id survives redaction.
      public override fun redact(`value`: ProfileRequest): ProfileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
