/*
 * Holds a profile's options as a proto3 message with one int64 field, update_interval, under tag
 * 1. The companion ADAPTER encodes and decodes it, and skips the field when it is 0L, so a zero
 * interval reads back as the default. Tags it does not recognise are kept in unknownFields,
 * written back out and included in equality and hashing.
 */
package com.zenbefen.core.api.v2.profile

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class ProfileOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "updateInterval",
        schemaIndex = 0,
    )
    val update_interval: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ProfileOptions, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both arguments default to the current values, so copy(update_interval = 60) keeps the
   * preserved unknown bytes.
   */
  public fun copy(update_interval: Long = this.update_interval, unknownFields: ByteString =
      this.unknownFields): ProfileOptions = ProfileOptions(update_interval, unknownFields)

  /**
   * Two options objects are equal only if both the interval and the preserved unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (update_interval != other.update_interval) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and 0 means not computed yet. It is unknownFields'
   * hash times 37 plus the interval's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + update_interval.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """update_interval=$update_interval"""
    return result.joinToString(prefix = "ProfileOptions{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileOptions> = object : ProtoAdapter<ProfileOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProfileOptions::class, 
      "type.googleapis.com/profile.ProfileOptions", 
      PROTO_3, 
      null, 
      "v2/profile/profile.proto"
    ) {
      // This must match what encode writes. For example, an interval of 60 takes 2 bytes: one key
      // byte and a one-byte varint. Under int64 encoding a negative value becomes a 10-byte
      // varint, so it takes 11 bytes in total.
      override fun encodedSize(`value`: ProfileOptions): Int {
        var size = value.unknownFields.size
        if (value.update_interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.update_interval)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProfileOptions) {
        if (value.update_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.update_interval)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so writing the unknown bytes first puts
      // them after tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ProfileOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.update_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.update_interval)
      }

      // If tag 1 is absent, update_interval stays 0L. If it repeats, the last value wins.
      override fun decode(reader: ProtoReader): ProfileOptions {
        var update_interval: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> update_interval = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileOptions(
          update_interval = update_interval,
          unknownFields = unknownFields
        )
      }

      // The interval is kept as it is, and only the preserved unknown bytes are dropped.
      override fun redact(`value`: ProfileOptions): ProfileOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
