/*
 * An immutable proto3 message carrying ip, country_code, region, city, asn, org, latitude,
 * longitude and postal_code, plus any wire bytes it did not recognise. The companion ADAPTER
 * converts between instances and protobuf bytes. Encoding skips every field that still holds its
 * zero default. Decoding starts from those defaults and keeps unrecognised tags in unknownFields,
 * so re-encoding writes them back out. equals, hashCode and copy all cover the nine fields and
 * unknownFields, and CREATOR parcels instances through the same adapter.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field defaults to its proto3 zero value ("" or 0 or 0.0). With OMIT_IDENTITY, a value
 * equal to that default is not written, so an empty string and an absent field decode to the same
 * instance.
 */
public class IpInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ip: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val country_code: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val region: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val city: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val asn: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val org: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val latitude: Double = 0.0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val longitude: Double = 0.0,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val postal_code: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IpInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin callers. New values come from the
  // constructor or from copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared first. Two messages with identical known fields but different
  // retained unknown bytes are therefore unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (ip != other.ip) return false
    if (country_code != other.country_code) return false
    if (region != other.region) return false
    if (city != other.city) return false
    if (asn != other.asn) return false
    if (org != other.org) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (postal_code != other.postal_code) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // result that itself comes out as 0 is recomputed on every call. Each field is folded in as
    // result * 37 + field hash, starting from the unknownFields hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + region.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + asn.hashCode()
      result = result * 37 + org.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + postal_code.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields pass through sanitize while numbers are printed as is. The result has the form
  // IpInfo{ip=..., country_code=..., ..., postal_code=...}, with all nine fields listed even when
  // they are defaults.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ip=${sanitize(ip)}"""
    result += """country_code=${sanitize(country_code)}"""
    result += """region=${sanitize(region)}"""
    result += """city=${sanitize(city)}"""
    result += """asn=$asn"""
    result += """org=${sanitize(org)}"""
    result += """latitude=$latitude"""
    result += """longitude=$longitude"""
    result += """postal_code=${sanitize(postal_code)}"""
    return result.joinToString(prefix = "IpInfo{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, including unknownFields. Retained unknown bytes
  // therefore carry over to the copy unless they are replaced explicitly.
  public fun copy(
    ip: String = this.ip,
    country_code: String = this.country_code,
    region: String = this.region,
    city: String = this.city,
    asn: Int = this.asn,
    org: String = this.org,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
    postal_code: String = this.postal_code,
    unknownFields: ByteString = this.unknownFields,
  ): IpInfo = IpInfo(ip, country_code, region, city, asn, org, latitude, longitude, postal_code,
      unknownFields)

  public companion object {
    // The adapter is registered as length-delimited, which is how the message is framed when
    // nested in another message. It also records the type URL, proto3 syntax and the source .proto
    // path.
    @JvmField
    public val ADAPTER: ProtoAdapter<IpInfo> = object : ProtoAdapter<IpInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpInfo::class, 
      "type.googleapis.com/hcore.IpInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(value: IpInfo): Int {
        var size = value.unknownFields.size
        if (value.ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
        if (value.country_code != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
        if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.region)
        if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.city)
        if (value.asn != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.asn)
        if (value.org != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.org)
        // The explicit equals call compares Double values as objects, so -0.0 counts as different
        // from 0.0 and is written, while +0.0 is skipped. NaN is also written.
        if (!value.latitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.latitude)
        if (!value.longitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8,
            value.longitude)
        if (value.postal_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.postal_code)
        return size
      }

      // The forward writer emits known fields in ascending tag order and appends the retained
      // unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: IpInfo) {
        if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.country_code)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
        if (value.asn != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.asn)
        if (value.org != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.org)
        if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude)
        if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.longitude)
        if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postal_code)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front. The steps therefore run in the exact
      // reverse of the forward encode, so the finished bytes come out in the same order. Changing
      // one encode method means mirroring the change here.
      public override fun encode(writer: ReverseProtoWriter, value: IpInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postal_code)
        if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.longitude)
        if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude)
        if (value.org != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.org)
        if (value.asn != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.asn)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.country_code)
        if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
      }

      // Each local starts at its default, so a field missing from the input stays at zero or
      // empty. If a tag appears more than once, the plain assignment lets the last value win.
      public override fun decode(reader: ProtoReader): IpInfo {
        var ip: String = ""
        var country_code: String = ""
        var region: String = ""
        var city: String = ""
        var asn: Int = 0
        var org: String = ""
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var postal_code: String = ""
        // forEachTag calls the block once per field tag and returns the bytes that
        // readUnknownField gathered for unrecognised tags. Those bytes become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ip = ProtoAdapter.STRING.decode(reader)
            2 -> country_code = ProtoAdapter.STRING.decode(reader)
            3 -> region = ProtoAdapter.STRING.decode(reader)
            4 -> city = ProtoAdapter.STRING.decode(reader)
            5 -> asn = ProtoAdapter.INT32.decode(reader)
            6 -> org = ProtoAdapter.STRING.decode(reader)
            7 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            8 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            9 -> postal_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpInfo(
          ip = ip,
          country_code = country_code,
          region = region,
          city = city,
          asn = asn,
          org = org,
          latitude = latitude,
          longitude = longitude,
          postal_code = postal_code,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. None of the nine fields is cleared, so all their
      // values remain in the result.
      public override fun redact(value: IpInfo): IpInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcelled instance round-trips with the same bytes as
    // protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<IpInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
