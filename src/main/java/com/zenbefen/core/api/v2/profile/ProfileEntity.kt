/*
 * Holds one profile as a proto3 message: three strings, an int64 update time and three optional
 * nested messages, all immutable. The companion ADAPTER turns it into protobuf bytes and back.
 * Decoding fills locals that start at their defaults and then builds one instance. Both encoders
 * skip default values and write the fields in the same byte order. Tags the adapter does not
 * recognise are kept as raw bytes in unknownFields, written out again, and count toward equality.
 * CREATOR uses the same ADAPTER, so parceling goes through this protobuf encoding.
 */
package com.zenbefen.core.api.v2.profile

import android.os.Parcelable
import com.zenbefen.core.api.v2.hiddifyoptions.ZenbefenOptions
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
 * Each field's WireField tag is its protobuf field number and must match the numbers used in
 * ADAPTER. OMIT_IDENTITY means an empty string, 0L or null is never written.
 */
class ProfileEntity(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val url: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastUpdate",
        schemaIndex = 3,
    )
    val last_update: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.zenbefen.core.api.v2.profile.ProfileOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val options: ProfileOptions? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.zenbefen.core.api.v2.profile.SubscriptionInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "subInfo",
        schemaIndex = 5,
    )
    val sub_info: SubscriptionInfo? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.ZenbefenOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "overrideZenbefenOptions",
        schemaIndex = 6,
    )
    val override_zenbefen_options: ZenbefenOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ProfileEntity, Nothing>(ADAPTER, unknownFields) {
  // This always throws an AssertionError, so use copy to get a changed instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each argument defaults to the current value. For example, copy(name = "x") changes only name
  // and keeps the other fields, including unknownFields.
  public fun copy(
    id: String = this.id,
    name: String = this.name,
    url: String = this.url,
    last_update: Long = this.last_update,
    options: ProfileOptions? = this.options,
    sub_info: SubscriptionInfo? = this.sub_info,
    override_zenbefen_options: ZenbefenOptions? = this.override_zenbefen_options,
    unknownFields: ByteString = this.unknownFields,
  ): ProfileEntity = ProfileEntity(id, name, url, last_update, options, sub_info,
      override_zenbefen_options, unknownFields)

  // unknownFields is compared as well. Two entities with equal known fields but different
  // preserved unknown bytes are therefore not equal. Nested messages are compared with their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileEntity) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (url != other.url) return false
    if (last_update != other.last_update) return false
    if (options != other.options) return false
    if (sub_info != other.sub_info) return false
    if (override_zenbefen_options != other.override_zenbefen_options) return false
    return true
  }

  // The result is cached in the base class's hashCode field, where 0 means not computed yet. A
  // hash that really comes out as 0 is recomputed on every call. Each field is mixed in with a
  // factor of 37, and a null nested message adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + last_update.hashCode()
      result = result * 37 + (options?.hashCode() ?: 0)
      result = result * 37 + (sub_info?.hashCode() ?: 0)
      result = result * 37 + (override_zenbefen_options?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Strings pass through sanitize before printing. id, name, url and last_update are always
  // listed, even when empty or 0. Null nested messages are left out.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """url=${sanitize(url)}"""
    result += """last_update=$last_update"""
    if (options != null) result += """options=$options"""
    if (sub_info != null) result += """sub_info=$sub_info"""
    if (override_zenbefen_options != null) result += """override_zenbefen_options=$override_zenbefen_options"""
    return result.joinToString(prefix = "ProfileEntity{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileEntity> = object : ProtoAdapter<ProfileEntity>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProfileEntity::class, 
      "type.googleapis.com/profile.ProfileEntity", 
      PROTO_3, 
      null, 
      "v2/profile/profile.proto"
    ) {
      // This must equal the number of bytes encode writes, so it skips exactly the same default
      // values. For example, id = "a" costs 3 bytes: one key byte for tag 1, one length byte and
      // one byte of text.
      override fun encodedSize(`value`: ProfileEntity): Int {
        var size = value.unknownFields.size
        // An empty string adds nothing, so after decoding it comes back as the "" default.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
        if (value.last_update != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.last_update)
        if (value.options != null) size += ProfileOptions.ADAPTER.encodedSizeWithTag(6, value.options)
        if (value.sub_info != null) size += SubscriptionInfo.ADAPTER.encodedSizeWithTag(7, value.sub_info)
        if (value.override_zenbefen_options != null) size +=
            ZenbefenOptions.ADAPTER.encodedSizeWithTag(8, value.override_zenbefen_options)
        return size
      }

      // The forward writer emits known fields in ascending tag order and appends the preserved
      // unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ProfileEntity) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        if (value.last_update != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_update)
        if (value.options != null) ProfileOptions.ADAPTER.encodeWithTag(writer, 6, value.options)
        if (value.sub_info != null) SubscriptionInfo.ADAPTER.encodeWithTag(writer, 7, value.sub_info)
        if (value.override_zenbefen_options != null)
            ZenbefenOptions.ADAPTER.encodeWithTag(writer, 8, value.override_zenbefen_options)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backwards. That is why the steps run in
      // the opposite order: unknown bytes first, then tag 8 down to tag 1. The result is the same
      // byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ProfileEntity) {
        writer.writeBytes(value.unknownFields)
        if (value.override_zenbefen_options != null)
            ZenbefenOptions.ADAPTER.encodeWithTag(writer, 8, value.override_zenbefen_options)
        if (value.sub_info != null) SubscriptionInfo.ADAPTER.encodeWithTag(writer, 7, value.sub_info)
        if (value.options != null) ProfileOptions.ADAPTER.encodeWithTag(writer, 6, value.options)
        if (value.last_update != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_update)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the proto3 defaults, so a field missing from the input keeps "" , 0L
      // or null.
      override fun decode(reader: ProtoReader): ProfileEntity {
        var id: String = ""
        var name: String = ""
        var url: String = ""
        var last_update: Long = 0L
        var options: ProfileOptions? = null
        var sub_info: SubscriptionInfo? = null
        var override_zenbefen_options: ZenbefenOptions? = null
        // forEachTag visits each field until the message ends. It returns the bytes that
        // readUnknownField collected for tags not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each branch simply reassigns, so the last
            // occurrence wins. A nested message is replaced, not merged.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> url = ProtoAdapter.STRING.decode(reader)
            5 -> last_update = ProtoAdapter.INT64.decode(reader)
            6 -> options = ProfileOptions.ADAPTER.decode(reader)
            7 -> sub_info = SubscriptionInfo.ADAPTER.decode(reader)
            8 -> override_zenbefen_options = ZenbefenOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileEntity(
          id = id,
          name = name,
          url = url,
          last_update = last_update,
          options = options,
          sub_info = sub_info,
          override_zenbefen_options = override_zenbefen_options,
          unknownFields = unknownFields
        )
      }

      // The string and number fields stay as they are. Each nested message is redacted by its own
      // adapter, a null one stays null, and the preserved unknown bytes are dropped.
      override fun redact(`value`: ProfileEntity): ProfileEntity = value.copy(
        options = value.options?.let(ProfileOptions.ADAPTER::redact),
        sub_info = value.sub_info?.let(SubscriptionInfo.ADAPTER::redact),
        override_zenbefen_options = value.override_zenbefen_options?.let(ZenbefenOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This creator is built from ADAPTER, so unparceling decodes the same protobuf bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileEntity> = AndroidMessage.newCreator(ADAPTER)
  }
}
