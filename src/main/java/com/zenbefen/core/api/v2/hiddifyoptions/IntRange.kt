/*
 * Holds a pair of signed 32-bit numbers, from and to, as an immutable protobuf message. The
 * companion ADAPTER converts it to and from proto3 bytes, and CREATOR handles Android Parcels
 * using that same adapter. Nothing here checks that from is not greater than to. Both values
 * default to 0, which the adapter leaves out of the encoded bytes.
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
 * Both fields use INT32, so negative values are allowed and kept as they are, unlike the UINT32
 * fields elsewhere in this package.
 */
class IntRange(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val from: Int = 0,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val to: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IntRange, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes count toward equality, so a decoded instance that kept extra tags differs from a
   * freshly built one with the same from and to.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntRange) return false
    if (unknownFields != other.unknownFields) return false
    if (from != other.from) return false
    if (to != other.to) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. from and to are folded
   * into the unknown bytes' hash with the multiplier 37, so IntRange(1, 2) and IntRange(2, 1) hash
   * differently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + from.hashCode()
      result = result * 37 + to.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """from=$from"""
    result += """to=$to"""
    return result.joinToString(prefix = "IntRange{", separator = ", ", postfix = "}")
  }

  fun copy(
    from: Int = this.from,
    to: Int = this.to,
    unknownFields: ByteString = this.unknownFields,
  ): IntRange = IntRange(from, to, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntRange> = object : ProtoAdapter<IntRange>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntRange::class, 
      "type.googleapis.com/hiddifyoptions.IntRange", 
      PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Each nonzero field costs one tag byte plus its varint. INT32 sign-extends negative values
      // to ten varint bytes, so from = -1 alone costs 11 bytes while from = 5 costs 2.
      override fun encodedSize(value: IntRange): Int {
        var size = value.unknownFields.size
        if (value.from != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.from)
        if (value.to != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.to)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntRange) {
        if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
        if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse order of the forward encode, so both writers produce from, then to,
      // then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: IntRange) {
        writer.writeBytes(value.unknownFields)
        if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
        if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
      }

      // Missing tags leave the 0 defaults, a repeated tag keeps its last value, and any other tag
      // is kept as unknown bytes.
      override fun decode(reader: ProtoReader): IntRange {
        var from: Int = 0
        var to: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from = ProtoAdapter.INT32.decode(reader)
            2 -> to = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntRange(
          from = from,
          to = to,
          unknownFields = unknownFields
        )
      }

      // Keeps from and to and clears only the unknown bytes.
      override fun redact(value: IntRange): IntRange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IntRange> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
