package com.zenbefen.core.api.v2.hcommon

import okio.ByteString

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

/**
 * Message without fields, for calls that take or give nothing; only unknown fields travel.
 */
public class Empty(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Empty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Empty) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Matches equals, which compares unknownFields alone, so equal instances hash alike.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "Empty{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): Empty = Empty(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Empty> = object : ProtoAdapter<Empty>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = Empty::class,
      typeUrl = "type.googleapis.com/hcommon.Empty",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "v2/hcommon/common.proto"
    ) {
      // The size is just the unknown fields' bytes, so a message decoded from nothing encodes to
      // zero bytes.
      public override fun encodedSize(`value`: Empty): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: Empty) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Empty) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Empty {
        // Every tag is kept as an unknown field, so fields from a newer schema survive a decode
        // and encode round trip.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return Empty(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves a plain empty message, equal to Empty().
      public override fun redact(`value`: Empty): Empty = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<Empty> = AndroidMessage.newCreator(ADAPTER)
  }
}
