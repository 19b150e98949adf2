/*
 * Models the proto3 result of an action on an extension: the extension id, a ResponseCode and a
 * message text, with a Wire ProtoAdapter for protobuf bytes and a Parcelable creator that goes
 * through that adapter. Fields equal to their defaults (empty strings, ResponseCode.OK) are left
 * out when encoding and filled back in when decoding. Unrecognized tags, and code numbers that
 * ResponseCode has no constant for, are held in unknownFields instead of failing the decode, and
 * encode writes them back out. redact strips those unknown bytes and keeps the three fields.
 */
package com.zenbefen.core.api.extension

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ExtensionActionResult(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, jsonName = "extensionId", label = WireField.Label.OMIT_IDENTITY)
  val extension_id: String = "",
  @field:WireField(tag = 2, adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
  val code: ResponseCode = ResponseCode.OK,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionActionResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build modified results with copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionActionResult) return false
    // Unknown bytes take part in equality, so results carrying different unrecognized data compare
    // unequal even when id, code and message match.
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 counts as not yet computed, so the hash is built once from unknownFields
    // and then each field, with a factor of 37 between steps.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize, while code is printed through its own toString.
    result += """extension_id=${sanitize(extension_id)}"""
    result += """code=$code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ExtensionActionResult{", separator = ", ", postfix = "}")
  }

  fun copy(
    extension_id: String = this.extension_id,
    code: ResponseCode = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ExtensionActionResult = ExtensionActionResult(extension_id, code, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtensionActionResult> = object : ProtoAdapter<ExtensionActionResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionActionResult::class, 
      "type.googleapis.com/extension.ExtensionActionResult", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      override fun encodedSize(value: ExtensionActionResult): Int {
        var size = value.unknownFields.size
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
        // code is counted only when it is not OK, so a result that is OK with an empty id and
        // message sizes to unknownFields.size alone.
        if (value.code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(2, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionActionResult) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
        if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, 3 then 2 then 1, after unknownFields, because the reverse
      // writer builds the output from the end backwards.
      override fun encode(writer: ReverseProtoWriter, value: ExtensionActionResult) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.code)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
      }

      override fun decode(reader: ProtoReader): ExtensionActionResult {
        var extension_id: String = ""
        // Starting from OK means a message with no tag 2 decodes as OK, the same as one that
        // explicitly sent OK.
        var code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            // A number that ResponseCode has no constant for throws EnumConstantNotFoundException;
            // the catch stores it as an unknown varint on tag 2 and leaves code at its earlier
            // value, so re-encoding writes that number back through unknownFields.
            2 -> try {
              code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionActionResult(
          extension_id = extension_id,
          code = code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, so any unrecognized code number kept there is dropped while
      // the id, code and message stay.
      override fun redact(value: ExtensionActionResult): ExtensionActionResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parceled result carries the same protobuf bytes that
    // encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<ExtensionActionResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
