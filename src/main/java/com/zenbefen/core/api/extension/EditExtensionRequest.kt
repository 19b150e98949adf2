/*
 * Models a proto3 request holding an extension id string and an enable flag, with a Wire
 * ProtoAdapter that turns it into protobuf bytes and back, and a Parcelable creator built on that
 * same adapter. A field equal to its default (empty id, false) is never written, and decoding
 * starts from those defaults, so an absent field and a default field read back the same. Tags the
 * decoder does not recognize are gathered into unknownFields and written out again on encode, so
 * they survive a decode and re-encode. redact clears only those unknown bytes.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable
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

class EditExtensionRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, jsonName = "extensionId", label = WireField.Label.OMIT_IDENTITY)
  val extension_id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
  val enable: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditExtensionRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so changed instances have to be made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditExtensionRequest) return false
    // Preserved unknown bytes count toward equality, so two requests with the same id and flag but
    // different unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (enable != other.enable) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field on the base message, and 0 means it has not been computed yet; a
    // field combination whose hash is really 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order changes the result.
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + enable.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id goes through sanitize while the boolean is printed as is, giving for example
    // EditExtensionRequest{extension_id=abc, enable=true}.
    result += """extension_id=${sanitize(extension_id)}"""
    result += """enable=$enable"""
    return result.joinToString(prefix = "EditExtensionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    extension_id: String = this.extension_id,
    enable: Boolean = this.enable,
    unknownFields: ByteString = this.unknownFields,
  ): EditExtensionRequest = EditExtensionRequest(extension_id, enable, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditExtensionRequest> = object : ProtoAdapter<EditExtensionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditExtensionRequest::class, 
      "type.googleapis.com/extension.EditExtensionRequest", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      override fun encodedSize(value: EditExtensionRequest): Int {
        // The size starts from the unknown bytes and adds a field only when it differs from its
        // default, matching what encode writes; with an empty id and false, the size is just
        // unknownFields.size.
        var size = value.unknownFields.size
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
        if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EditExtensionRequest) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknownFields and the tags are
      // written in the opposite order to the forward encode to come out in the same final order.
      override fun encode(writer: ReverseProtoWriter, value: EditExtensionRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
      }

      override fun decode(reader: ProtoReader): EditExtensionRequest {
        var extension_id: String = ""
        var enable: Boolean = false
        // forEachTag reads every tag and returns the bytes collected by readUnknownField; if a tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            2 -> enable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditExtensionRequest(
          extension_id = extension_id,
          enable = enable,
          unknownFields = unknownFields
        )
      }

      // The id and flag are kept as they are, and only the unknown bytes are dropped.
      override fun redact(value: EditExtensionRequest): EditExtensionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EditExtensionRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
