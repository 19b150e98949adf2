/*
 * Holds one group of outbound entries as an immutable proto3 message and converts it to and from
 * protobuf bytes through ADAPTER in the companion. Decoding walks the tags from a ProtoReader,
 * fills local defaults, appends every tag 6 record as an OutboundInfo, and keeps unrecognized tags
 * as unknownFields. Encoding skips scalar fields that equal their defaults ("" or false), so those
 * values are absent on the wire and decode back to the same defaults. CREATOR reuses ADAPTER so a
 * group can travel in an Android Parcel, and hashCode caches its result in the base class.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Constructor parameters map to tags 1 to 5 plus the repeated tag 6; OMIT_IDENTITY marks that an
 * empty string or false is not written when encoding.
 */
public class OutboundGroup(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tag: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val selected: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val selectable: Boolean = false,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "IsExpand",
    schemaIndex = 4,
  )
  public val Is_expand: Boolean = false,
  items: List<OutboundInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.hcore.OutboundInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * The caller's list is copied into an immutable list, so changing that list after construction
   * does not change this message.
   */
  public val items: List<OutboundInfo> = immutableCopyOf("items", items)

  /**
   * Always throws, so a changed instance must be made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutboundGroup) return false
    // Retained unknown bytes take part in equality, so two groups with the same fields but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (type != other.type) return false
    if (selected != other.selected) return false
    if (selectable != other.selectable) return false
    if (Is_expand != other.Is_expand) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class keeps 0 until the hash is first computed; a hash that really is 0 is simply
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash in declaration order, e.g.
      // unknownFields hash 1 and tag hash 2 give 1*37+2 = 39 before type is added.
      result = result * 37 + tag.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + selected.hashCode()
      result = result * 37 + selectable.hashCode()
      result = result * 37 + Is_expand.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before being printed, while the booleans are printed as
    // they are.
    result += """tag=${sanitize(tag)}"""
    result += """type=${sanitize(type)}"""
    result += """selected=${sanitize(selected)}"""
    result += """selectable=$selectable"""
    result += """Is_expand=$Is_expand"""
    // Items appear only when the list is non-empty, so an empty group prints just the five scalar
    // fields.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OutboundGroup{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not given keep this instance's values, and the new instance copies items
   * again in its constructor.
   */
  public fun copy(
    tag: String = this.tag,
    type: String = this.type,
    selected: String = this.selected,
    selectable: Boolean = this.selectable,
    Is_expand: Boolean = this.Is_expand,
    items: List<OutboundInfo> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): OutboundGroup = OutboundGroup(tag, type, selected, selectable, Is_expand, items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OutboundGroup> = object : ProtoAdapter<OutboundGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      OutboundGroup::class, 
      "type.googleapis.com/hcore.OutboundGroup", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The skip conditions must match encode exactly, or the length written for this message
      // would disagree with the bytes that follow; an empty items list adds 0.
      public override fun encodedSize(`value`: OutboundGroup): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        if (value.selected != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.selected)
        if (value.selectable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.selectable)
        if (value.Is_expand != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.Is_expand)
        size += OutboundInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.items)
        return size
      }

      // Fields are written in ascending tag order 1 to 6, and any retained unknown bytes follow at
      // the end.
      public override fun encode(writer: ProtoWriter, `value`: OutboundGroup) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.selected != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected)
        if (value.selectable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.selectable)
        if (value.Is_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.Is_expand)
        OutboundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse order
      // (unknownFields first, tag 1 last) to produce the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: OutboundGroup) {
        writer.writeBytes(value.unknownFields)
        OutboundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.items)
        if (value.Is_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.Is_expand)
        if (value.selectable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.selectable)
        if (value.selected != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      // Tags that never appear keep these defaults; when a scalar tag repeats, the last value read
      // wins.
      public override fun decode(reader: ProtoReader): OutboundGroup {
        var tag: String = ""
        var type: String = ""
        var selected: String = ""
        var selectable: Boolean = false
        var Is_expand: Boolean = false
        val items = mutableListOf<OutboundInfo>()
        // forEachTag returns the bytes of every tag that was passed to readUnknownField, and these
        // become the unknownFields of the result.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> selected = ProtoAdapter.STRING.decode(reader)
            4 -> selectable = ProtoAdapter.BOOL.decode(reader)
            5 -> Is_expand = ProtoAdapter.BOOL.decode(reader)
            // Each tag 6 occurrence appends one entry, so items keep the order in which they
            // appear on the wire.
            6 -> items.add(OutboundInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(fieldTag)
          }
        }
        return OutboundGroup(
          tag = tag,
          type = type,
          selected = selected,
          selectable = selectable,
          Is_expand = Is_expand,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes and redacts each item through OutboundInfo.ADAPTER,
      // while the string and boolean fields are kept unchanged.
      public override fun redact(`value`: OutboundGroup): OutboundGroup = value.copy(
        items = value.items.redactElements(OutboundInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built on ADAPTER, so parcel contents use the same encoding as the
    // protobuf bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<OutboundGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
