/*
 * Holds a proto3 message with a connection test URL string and a 64-bit test interval, converted
 * to and from protobuf bytes by the companion ADAPTER and to Android parcels by CREATOR. An empty
 * URL or zero interval is never written, so after decoding it looks the same as a missing field.
 * Unrecognized tags are kept as raw bytes that count in equality and hashing and are written back
 * on encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class URLTestOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "connectionTestUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val connection_test_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "urlTestInterval",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val url_test_interval: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<URLTestOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; changed instances have to be made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLTestOptions) return false
    // Unrecognized bytes take part in equality, so a matching URL and interval alone are not
    // enough.
    if (unknownFields != other.unknownFields) return false
    if (connection_test_url != other.connection_test_url) return false
    if (url_test_interval != other.url_test_interval) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited field with 0 as the not-yet-computed marker; the fold takes the
    // unknown bytes, then the URL, then the interval, multiplying by 37 at each step.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection_test_url.hashCode()
      result = result * 37 + url_test_interval.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The URL goes through Wire's sanitize before it is embedded in the text; the interval is
    // printed as a plain number.
    result += """connection_test_url=${sanitize(connection_test_url)}"""
    result += """url_test_interval=$url_test_interval"""
    return result.joinToString(prefix = "URLTestOptions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    connection_test_url: String = this.connection_test_url,
    url_test_interval: Long = this.url_test_interval,
    unknownFields: ByteString = this.unknownFields
  ): URLTestOptions = URLTestOptions(connection_test_url, url_test_interval, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<URLTestOptions> = object : ProtoAdapter<URLTestOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLTestOptions::class, 
      "type.googleapis.com/hiddifyoptions.URLTestOptions", 
      PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Example: URL "abc" and interval 300 give 5 bytes for tag 1 (key, length and three
      // characters) plus 3 for tag 2 (key and a two-byte varint), 8 in all before unknown bytes; a
      // negative interval takes a 10-byte varint.
      public override fun encodedSize(`value`: URLTestOptions): Int {
        var size = value.unknownFields.size
        if (value.connection_test_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_test_url)
        if (value.url_test_interval != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.url_test_interval)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: URLTestOptions): Unit {
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.connection_test_url)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.url_test_interval)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, with the interval before the URL, so the output order equals the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: URLTestOptions): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.url_test_interval)
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.connection_test_url)
      }

      public override fun decode(reader: ProtoReader): URLTestOptions {
        var connection_test_url: String = ""
        var url_test_interval: Long = 0L
        // Tags other than 1 and 2 are collected into the returned unknown bytes; a repeated tag
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connection_test_url = ProtoAdapter.STRING.decode(reader)
            2 -> url_test_interval = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return URLTestOptions(
          connection_test_url = connection_test_url,
          url_test_interval = url_test_interval,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the URL and interval are kept as they are.
      public override fun redact(`value`: URLTestOptions): URLTestOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER's encode and decode, so parcels use the same byte layout as
    // above.
    @JvmField
    public val CREATOR: Parcelable.Creator<URLTestOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
