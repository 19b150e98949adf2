/*
 * Holds six TLS options as an immutable proto3 message: three booleans and three optional IntRange
 * values for fragment size, fragment sleep and padding size. The companion ADAPTER turns instances
 * into protobuf bytes and back, and CREATOR reuses it so Android parcels carry the same encoding.
 * Fields at their defaults (false or null) are never written, so after decoding an explicit
 * default looks the same as an absent field. Tags the adapter does not know are kept as raw
 * unknownFields bytes, which count in equality and hashing and are written back on encode.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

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

/**
 * Each WireField tag must match the number used in encodedSize, both encode methods and decode;
 * changing one without the others makes bytes decode into the wrong field.
 */
class TLSTricks(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableFragment",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val enable_fragment: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    jsonName = "fragmentSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val fragment_size: IntRange? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    jsonName = "fragmentSleep",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  val fragment_sleep: IntRange? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "mixedSniCase",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  val mixed_sni_case: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enablePadding",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  val enable_padding: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    jsonName = "paddingSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  @JvmField
  val padding_size: IntRange? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TLSTricks, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so code that needs a changed instance must use copy instead; the Nothing return
  // type lets callers treat the call as never returning.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TLSTricks) return false
    // Unknown bytes are compared first, so two messages with identical options but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (enable_fragment != other.enable_fragment) return false
    if (fragment_size != other.fragment_size) return false
    if (fragment_sleep != other.fragment_sleep) return false
    if (mixed_sni_case != other.mixed_sni_case) return false
    if (enable_padding != other.enable_padding) return false
    if (padding_size != other.padding_size) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose folded hash is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field, with nulls adding 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_fragment.hashCode()
      result = result * 37 + (fragment_size?.hashCode() ?: 0)
      result = result * 37 + (fragment_sleep?.hashCode() ?: 0)
      result = result * 37 + mixed_sni_case.hashCode()
      result = result * 37 + enable_padding.hashCode()
      result = result * 37 + (padding_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_fragment=$enable_fragment"""
    // Null IntRange fields are left out of the text entirely, while the three booleans always
    // appear, even when false.
    if (fragment_size != null) result += """fragment_size=$fragment_size"""
    if (fragment_sleep != null) result += """fragment_sleep=$fragment_sleep"""
    result += """mixed_sni_case=$mixed_sni_case"""
    result += """enable_padding=$enable_padding"""
    if (padding_size != null) result += """padding_size=$padding_size"""
    return result.joinToString(prefix = "TLSTricks{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(enable_padding = true) keeps the other
  // five options and the unknown bytes unchanged.
  public fun copy(
    enable_fragment: Boolean = this.enable_fragment,
    fragment_size: IntRange? = this.fragment_size,
    fragment_sleep: IntRange? = this.fragment_sleep,
    mixed_sni_case: Boolean = this.mixed_sni_case,
    enable_padding: Boolean = this.enable_padding,
    padding_size: IntRange? = this.padding_size,
    unknownFields: ByteString = this.unknownFields
  ): TLSTricks = TLSTricks(enable_fragment, fragment_size, fragment_sleep, mixed_sni_case,
      enable_padding, padding_size, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TLSTricks> = object : ProtoAdapter<TLSTricks>(
      FieldEncoding.LENGTH_DELIMITED, 
      TLSTricks::class, 
      "type.googleapis.com/hiddifyoptions.TLSTricks", 
      PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Starts from the raw unknown bytes and adds each non-default field with its tag. Example:
      // enable_fragment = true and nothing else gives 2 bytes, one for the key of tag 1 and one
      // for the varint value.
      public override fun encodedSize(`value`: TLSTricks): Int {
        var size = value.unknownFields.size
        if (value.enable_fragment != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.enable_fragment)
        if (value.fragment_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(2,
            value.fragment_size)
        if (value.fragment_sleep != null) size += IntRange.ADAPTER.encodedSizeWithTag(3,
            value.fragment_sleep)
        if (value.mixed_sni_case != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.mixed_sni_case)
        if (value.enable_padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.enable_padding)
        if (value.padding_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(6,
            value.padding_size)
        return size
      }

      // Fields go out in ascending tag order, skipping false and null exactly as encodedSize does,
      // so the length prefix written for this message matches the bytes that follow.
      public override fun encode(writer: ProtoWriter, value: TLSTricks): Unit {
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_fragment)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2,
            value.fragment_size)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3,
            value.fragment_sleep)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mixed_sni_case)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_padding)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6,
            value.padding_size)
        // Unknown bytes are appended after the known fields, so tags this adapter could not read
        // are written back out.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written from tag 6 down to
      // 1 with unknownFields first; the finished bytes come out in the same order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, value: TLSTricks): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6,
            value.padding_size)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_padding)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mixed_sni_case)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3,
            value.fragment_sleep)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2,
            value.fragment_size)
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_fragment)
      }

      // Locals start at the proto3 defaults, so any tag missing from the input leaves false or
      // null in the result.
      public override fun decode(reader: ProtoReader): TLSTricks {
        var enable_fragment: Boolean = false
        var fragment_size: IntRange? = null
        var fragment_sleep: IntRange? = null
        var mixed_sni_case: Boolean = false
        var enable_padding: Boolean = false
        var padding_size: IntRange? = null
        // forEachTag runs the block once per field on the wire and returns the bytes gathered by
        // readUnknownField for tags outside 1 to 6. If a known tag repeats, the later value
        // replaces the earlier one, including for the IntRange fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_fragment = ProtoAdapter.BOOL.decode(reader)
            2 -> fragment_size = IntRange.ADAPTER.decode(reader)
            3 -> fragment_sleep = IntRange.ADAPTER.decode(reader)
            4 -> mixed_sni_case = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_padding = ProtoAdapter.BOOL.decode(reader)
            6 -> padding_size = IntRange.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TLSTricks(
          enable_fragment = enable_fragment,
          fragment_size = fragment_size,
          fragment_sleep = fragment_sleep,
          mixed_sni_case = mixed_sni_case,
          enable_padding = enable_padding,
          padding_size = padding_size,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and passes each non-null IntRange through its adapter's redact,
      // leaving the booleans as they are; null ranges stay null.
      public override fun redact(`value`: TLSTricks): TLSTricks = value.copy(
        fragment_size = value.fragment_size?.let(IntRange.ADAPTER::redact),
        fragment_sleep = value.fragment_sleep?.let(IntRange.ADAPTER::redact),
        padding_size = value.padding_size?.let(IntRange.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so this must stay declared after ADAPTER for
    // companion initialisation to find it set.
    @JvmField
    public val CREATOR: Parcelable.Creator<TLSTricks> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
