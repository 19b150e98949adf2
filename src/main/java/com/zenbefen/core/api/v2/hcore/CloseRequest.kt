/*
 * Carries a single SetupMode value as a proto3 message that is also a Parcelable. ADAPTER sizes,
 * encodes and decodes it, and CREATOR and redact reuse that adapter. A mode equal to SetupMode.OLD
 * is treated as the default: it is never written, and a message that lacks tag 1 decodes back to
 * OLD. Enum numbers that SetupMode does not recognize survive a round trip inside unknownFields.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CloseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val mode: SetupMode = SetupMode.OLD,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CloseRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(mode: SetupMode = this.mode, unknownFields: ByteString = this.unknownFields): CloseRequest =
      CloseRequest(mode, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloseRequest) return false
    // Unknown bytes count toward equality. Two requests with the same mode but different preserved
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mode.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mode=$mode"""
    return result.joinToString(prefix = "CloseRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CloseRequest> = object : ProtoAdapter<CloseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloseRequest::class, 
      "type.googleapis.com/hcore.CloseRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(`value`: CloseRequest): Int {
        var size = value.unknownFields.size
        // Must skip exactly the cases that encode skips, or the computed size would not match the
        // bytes written.
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(1, value.mode)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CloseRequest) {
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CloseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
      }

      override fun decode(reader: ProtoReader): CloseRequest {
        var mode: SetupMode = SetupMode.OLD
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Say the wire carries mode number 7 and SetupMode has no such constant. mode stays
            // OLD, and the catch stores tag 1 as varint 7 in unknownFields. A later encode skips
            // OLD but writes those bytes, so 7 reaches the next reader.
            1 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CloseRequest(
          mode = mode,
          unknownFields = unknownFields
        )
      }

      // With a single enum field there is nothing else to redact, so only the preserved unknown
      // bytes are removed.
      override fun redact(`value`: CloseRequest): CloseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CloseRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
