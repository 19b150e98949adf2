/*
 * Holds a request carrying an extension id, a button string and a string-to-string map named data,
 * as an immutable protobuf message that Android can also parcel. The companion ADAPTER is the
 * single codec: size, both encode paths, decode and redact go through it, and CREATOR relies on
 * that same adapter. The two strings are skipped on write when they are empty. The map is handled
 * by a lazily built map adapter that writes one tag-3 record per entry. Unrecognised tags are kept
 * in unknownFields and written back out.
 */
package com.zenbefen.core.api.extension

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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * The map is passed to the constructor as an argument rather than stored directly, so that the
 * class body can keep an immutable copy of it.
 */
public class SendExtensionDataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extensionId",
    schemaIndex = 0,
  )
  public val extension_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val button: String = "",
  `data_`: Map<String, String> = mapOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendExtensionDataRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data",
    schemaIndex = 2,
  )
  /**
   * Copies the argument into an immutable map, so later changes to the caller's map, such as
   * decode's mutable map, cannot change this message.
   */
  public val `data_`: Map<String, String> = immutableCopyOf("data_", `data_`)

  /**
   * Always throws, so build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    extension_id: String = this.extension_id,
    button: String = this.button,
    `data_`: Map<String, String> = this.`data_`,
    unknownFields: ByteString = this.unknownFields,
  ): SendExtensionDataRequest = SendExtensionDataRequest(extension_id, button, `data_`,
      unknownFields)

  /**
   * Map equality compares entries and ignores their order, but unknownFields must also match for
   * two messages to be equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendExtensionDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (button != other.button) return false
    if (`data_` != other.`data_`) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, and 0 means not yet computed, so a hash that comes out
   * as 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + button.hashCode()
      result = result * 37 + `data_`.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The map is printed only when it has entries, and its keys and values are not passed through
   * sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """extension_id=${sanitize(extension_id)}"""
    result += """button=${sanitize(button)}"""
    if (`data_`.isNotEmpty()) result += """data_=${`data_`}"""
    return result.joinToString(prefix = "SendExtensionDataRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendExtensionDataRequest> = object : ProtoAdapter<SendExtensionDataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendExtensionDataRequest::class, 
      "type.googleapis.com/extension.SendExtensionDataRequest", 
      PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // Map field adapter, created on first use
      private val `dataAdapter`: ProtoAdapter<Map<String, String>> by lazy {
        // The adapter encodes each map entry as a nested key/value record.
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // The map term is added without a check because an empty map adds 0 bytes, while each entry
      // adds its own tag, length and key/value bytes.
      public override fun encodedSize(`value`: SendExtensionDataRequest): Int {
        var size = value.unknownFields.size
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.extension_id)
        if (value.button != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.button)
        size += dataAdapter.encodedSizeWithTag(3, value.`data_`)
        return size
      }

      // Fields are written in tag order, with the map entries after the two strings and the
      // unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: SendExtensionDataRequest) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.extension_id)
        if (value.button != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button)
        dataAdapter.encodeWithTag(writer, 3, value.`data_`)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run in the reverse order because this writer fills from the end, giving the same
      // bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SendExtensionDataRequest) {
        writer.writeBytes(value.unknownFields)
        dataAdapter.encodeWithTag(writer, 3, value.`data_`)
        if (value.button != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.extension_id)
      }

      // Strings start empty, and a repeated string tag keeps the last value read.
      @Suppress("UNCHECKED_CAST")
      public override fun decode(reader: ProtoReader): SendExtensionDataRequest {
        var extension_id: String = ""
        var button: String = ""
        val `data_` = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            2 -> button = ProtoAdapter.STRING.decode(reader)
            // Every tag-3 record merges in with putAll, so the map collects entries across records
            // and a repeated key keeps its later value.
            3 -> `data_`.putAll(dataAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SendExtensionDataRequest(
          extension_id = extension_id,
          button = button,
          `data_` = `data_`,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the ids, button and map entries are kept as they are.
      public override fun redact(`value`: SendExtensionDataRequest): SendExtensionDataRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling reuses ADAPTER, so a parcelled request has the same bytes as the encoded one.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SendExtensionDataRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
