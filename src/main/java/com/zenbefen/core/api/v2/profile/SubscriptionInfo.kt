/*
 * Holds a profile's subscription figures, four 64-bit counters and two strings, as an immutable
 * protobuf message that Android can also pass through a Parcel. The companion ADAPTER does all
 * wire work. decode reads tags into locals and builds one instance, while encodedSize and both
 * encode methods skip any field equal to its default, so zero and empty values never reach the
 * output. Tags the decoder doesn't know are kept in unknownFields and written back on encode, so
 * they survive a round trip. CREATOR builds the Parcelable factory from that adapter, and equals,
 * hashCode and toString cover every field plus unknownFields.
 */
package com.zenbefen.core.api.v2.profile

import okio.ByteString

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

/**
 * Every property is read-only and defaults to its proto3 identity value (0L or empty), which
 * OMIT_IDENTITY marks as not written, so a default-constructed instance encodes to nothing but its
 * unknownFields.
 */
public class SubscriptionInfo(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  public val upload: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  public val download: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  public val total: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4,
  )
  public val expire: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "webPageUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5,
  )
  public val web_page_url: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "supportUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
    tag = 6,
  )
  public val support_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SubscriptionInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so there is no builder path; change fields with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionInfo) return false
    // unknownFields take part in equality, so two instances with the same six values differ if one
    // was decoded from input carrying an extra tag.
    return unknownFields == other.unknownFields
        && upload == other.upload
        && download == other.download
        && total == other.total
        && expire == other.expire
        && web_page_url == other.web_page_url
        && support_url == other.support_url
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // happens to come out 0 is recomputed on each call but stays correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // order of fields changes the result.
      result = result * 37 + upload.hashCode()
      result = result * 37 + download.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + expire.hashCode()
      result = result * 37 + web_page_url.hashCode()
      result = result * 37 + support_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "upload=$upload"
    result += "download=$download"
    result += "total=$total"
    result += "expire=$expire"
    // Only the string fields go through sanitize, which escapes characters that would clash with
    // the comma-and-brace layout; numbers are printed as they are.
    result += """web_page_url=${sanitize(web_page_url)}"""
    result += """support_url=${sanitize(support_url)}"""
    return result.joinToString(prefix = "SubscriptionInfo{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields carry over unless replaced, and redact depends on that default to keep every
   * field but them.
   */
  public fun copy(
    upload: Long = this.upload,
    download: Long = this.download,
    total: Long = this.total,
    expire: Long = this.expire,
    web_page_url: String = this.web_page_url,
    support_url: String = this.support_url,
    unknownFields: ByteString = this.unknownFields,
  ): SubscriptionInfo = SubscriptionInfo(upload, download, total, expire, web_page_url, support_url,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscriptionInfo> = object : ProtoAdapter<SubscriptionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionInfo::class, 
      "type.googleapis.com/profile.SubscriptionInfo",
      Syntax.PROTO_3,
      null,
      "v2/profile/profile.proto"
    ) {
      // Example: upload = 5 with all else default gives 1 key byte + 1 varint byte = 2; a negative
      // counter costs 10 varint bytes plus the key. These checks must match encode's exactly or
      // the length prefix will disagree with the bytes written.
      override fun encodedSize(`value`: SubscriptionInfo): Int {
        var size = value.unknownFields.size
        if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.upload)
        if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.download)
        if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
        if (value.expire != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.expire)
        if (value.web_page_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.web_page_url)
        if (value.support_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.support_url)
        return size
      }

      // Fields go out in ascending tag order with unknown bytes last, and each field is written
      // only under the same condition encodedSize counted it.
      override fun encode(writer: ProtoWriter, `value`: SubscriptionInfo) {
        if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.upload)
        if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.download)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
        if (value.expire != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expire)
        if (value.web_page_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_page_url)
        if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields from last to first.
      override fun encode(writer: ReverseProtoWriter, `value`: SubscriptionInfo) {
        // Because this writer prepends, writing unknownFields first and then tags 6 down to 1
        // yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_url)
        if (value.web_page_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_page_url)
        if (value.expire != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expire)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
        if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.download)
        if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.upload)
      }

      override fun decode(reader: ProtoReader): SubscriptionInfo {
        var upload: Long = 0L
        var download: Long = 0L
        var total: Long = 0L
        var expire: Long = 0L
        var web_page_url: String = ""
        var support_url: String = ""
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields; fields
        // absent from the input keep their zero or empty defaults.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message; a tag seen twice keeps its last value,
          // and any other tag is stored by readUnknownField.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> upload = ProtoAdapter.INT64.decode(reader)
            2 -> download = ProtoAdapter.INT64.decode(reader)
            3 -> total = ProtoAdapter.INT64.decode(reader)
            4 -> expire = ProtoAdapter.INT64.decode(reader)
            5 -> web_page_url = ProtoAdapter.STRING.decode(reader)
            6 -> support_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriptionInfo(
          upload = upload,
          download = download,
          total = total,
          expire = expire,
          web_page_url = web_page_url,
          support_url = support_url,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Keeps all six fields and only drops the unknown bytes.
      override fun redact(`value`: SubscriptionInfo): SubscriptionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels an instance by encoding it with ADAPTER, and rebuilds it by decoding the same bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<SubscriptionInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
