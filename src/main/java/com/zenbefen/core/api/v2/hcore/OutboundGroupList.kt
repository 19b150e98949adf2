/*
 * Wraps an ordered list of OutboundGroup messages as a proto3 message whose only field is the
 * repeated tag 1. ADAPTER writes each group as its own tag 1 record through OutboundGroup.ADAPTER.
 * When decoding, it appends every tag 1 record in the order read and keeps any other tag as
 * unknownFields, so a round trip preserves the order of the groups. An empty list encodes to
 * nothing beyond any retained unknown bytes. CREATOR builds Parcelable support on the same
 * adapter.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class OutboundGroupList(
  items: List<OutboundGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundGroupList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.OutboundGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is copied into an immutable one, so changing the caller's list afterwards does not
   * change this message.
   */
  public val items: List<OutboundGroup> = immutableCopyOf("items", items)

  /**
   * Always throws, so a changed list must be made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutboundGroupList) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once from unknownFields and items and then stored in the base class; a
    // hash of exactly 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // When the list is empty, the output is just "OutboundGroupList{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OutboundGroupList{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<OutboundGroup> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): OutboundGroupList = OutboundGroupList(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OutboundGroupList> = object :
        ProtoAdapter<OutboundGroupList>(
      FieldEncoding.LENGTH_DELIMITED, 
      OutboundGroupList::class, 
      "type.googleapis.com/hcore.OutboundGroupList", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The size is the retained unknown bytes plus, for each group, the tag, its length prefix
      // and its body, so two groups add two separate records.
      public override fun encodedSize(`value`: OutboundGroupList): Int {
        var size = value.unknownFields.size
        size += OutboundGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OutboundGroupList) {
        OutboundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so the unknown bytes are written before the items
      // to end up after them, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: OutboundGroupList) {
        writer.writeBytes(value.unknownFields)
        OutboundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): OutboundGroupList {
        val items = mutableListOf<OutboundGroup>()
        // Every non-1 tag is read as an unknown field, and forEachTag returns those bytes for the
        // result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(OutboundGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OutboundGroupList(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and redacts each group through OutboundGroup.ADAPTER,
      // which in turn redacts that group's items.
      public override fun redact(`value`: OutboundGroupList): OutboundGroupList = value.copy(
        items = value.items.redactElements(OutboundGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OutboundGroupList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
