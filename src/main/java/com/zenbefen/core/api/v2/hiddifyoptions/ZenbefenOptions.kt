/*
 * Holds one immutable set of configuration options as a proto3 message and converts it to and from
 * the protobuf wire format and Android parcels. There are nine scalar properties, a repeated rules
 * list and eight nested option messages, and the companion ADAPTER sizes, encodes, decodes and
 * redacts all of them. CREATOR reuses that adapter for parcels. A property left at its default
 * (false, empty string, 0, null or an empty list) is skipped on encode and comes back as that same
 * default on decode. A changed value is made with copy, which builds a new instance.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor property carries its proto tag in WireField, with tags running 1 to 18 and
 * schemaIndex one less. Tag 10 (rules) is only a parameter here because its stored property is
 * declared in the class body. OMIT_IDENTITY means a property at its default is not written, which
 * is why encode and encodedSize test each one against false, "", 0 or null.
 */
public class ZenbefenOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableFullConfig",
    schemaIndex = 0,
  )
  public val enable_full_config: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logLevel",
    schemaIndex = 1,
  )
  public val log_level: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logFile",
    schemaIndex = 2,
  )
  public val log_file: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableClashApi",
    schemaIndex = 3,
  )
  public val enable_clash_api: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clashApiPort",
    schemaIndex = 4,
  )
  public val clash_api_port: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webSecret",
    schemaIndex = 5,
  )
  public val web_secret: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val region: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "blockAds",
    schemaIndex = 7,
  )
  public val block_ads: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useXrayCoreWhenPossible",
    schemaIndex = 8,
  )
  public val use_xray_core_when_possible: Boolean = false,
  rules: List<Rule> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val warp: WarpOptions? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val warp2: WarpOptions? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.MuxOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  public val mux: MuxOptions? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.TLSTricks#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tlsTricks",
    schemaIndex = 13,
  )
  public val tls_tricks: TLSTricks? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DNSOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dnsOptions",
    schemaIndex = 14,
  )
  public val dns_options: DNSOptions? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.InboundOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "inboundOptions",
    schemaIndex = 15,
  )
  public val inbound_options: InboundOptions? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.URLTestOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "urlTestOptions",
    schemaIndex = 16,
  )
  public val url_test_options: URLTestOptions? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.RouteOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "routeOptions",
    schemaIndex = 17,
  )
  public val route_options: RouteOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZenbefenOptions, Nothing>(ADAPTER, unknownFields) {
  // The REPEATED label makes each Rule its own tag-10 record, so an empty list writes nothing and
  // decode appends one element per record it meets.
  @field:WireField(
    tag = 10,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.Rule#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // Stores immutableCopyOf's result for the constructor argument instead of the argument itself.
  // decode hands in a MutableList here, and copy sends the current rules back through this same
  // step.
  public val rules: List<Rule> = immutableCopyOf("rules", rules)

  // Always throws AssertionError because this type has no builder; make changed values with copy
  // instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only if their unknownFields and all eighteen declared properties match.
  // A decoded message carrying an extra unrecognised tag therefore differs from one built with the
  // same properties. Nested messages and rules compare through their own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZenbefenOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_full_config != other.enable_full_config) return false
    if (log_level != other.log_level) return false
    if (log_file != other.log_file) return false
    if (enable_clash_api != other.enable_clash_api) return false
    if (clash_api_port != other.clash_api_port) return false
    if (web_secret != other.web_secret) return false
    if (region != other.region) return false
    if (block_ads != other.block_ads) return false
    if (use_xray_core_when_possible != other.use_xray_core_when_possible) return false
    if (rules != other.rules) return false
    if (warp != other.warp) return false
    if (warp2 != other.warp2) return false
    if (mux != other.mux) return false
    if (tls_tricks != other.tls_tricks) return false
    if (dns_options != other.dns_options) return false
    if (inbound_options != other.inbound_options) return false
    if (url_test_options != other.url_test_options) return false
    if (route_options != other.route_options) return false
    return true
  }

  // Caches the hash in the base class's hashCode slot, where 0 means not yet computed. If the
  // computed hash is itself 0, it is recomputed on every call; the result is the same each time
  // because every property is a val.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next property's hash, so field
      // order changes the result. For example, a running value of 2 and a next hash of 5 give
      // 2*37+5 = 79. Int overflow simply wraps around.
      result = result * 37 + enable_full_config.hashCode()
      result = result * 37 + log_level.hashCode()
      result = result * 37 + log_file.hashCode()
      result = result * 37 + enable_clash_api.hashCode()
      result = result * 37 + clash_api_port.hashCode()
      result = result * 37 + web_secret.hashCode()
      result = result * 37 + region.hashCode()
      result = result * 37 + block_ads.hashCode()
      result = result * 37 + use_xray_core_when_possible.hashCode()
      result = result * 37 + rules.hashCode()
      // An absent nested message adds 0, so at this step it hashes the same as a present message
      // whose hash is 0; only equals tells the two apart.
      result = result * 37 + (warp?.hashCode() ?: 0)
      result = result * 37 + (warp2?.hashCode() ?: 0)
      result = result * 37 + (mux?.hashCode() ?: 0)
      result = result * 37 + (tls_tricks?.hashCode() ?: 0)
      result = result * 37 + (dns_options?.hashCode() ?: 0)
      result = result * 37 + (inbound_options?.hashCode() ?: 0)
      result = result * 37 + (url_test_options?.hashCode() ?: 0)
      result = result * 37 + (route_options?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Always lists the nine scalar properties, even at their defaults, and passes every string
  // through sanitize before inserting it. rules appears only when non-empty, and each nested
  // message only when non-null.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_full_config=$enable_full_config"""
    result += """log_level=${sanitize(log_level)}"""
    result += """log_file=${sanitize(log_file)}"""
    result += """enable_clash_api=$enable_clash_api"""
    result += """clash_api_port=$clash_api_port"""
    result += """web_secret=${sanitize(web_secret)}"""
    result += """region=${sanitize(region)}"""
    result += """block_ads=$block_ads"""
    result += """use_xray_core_when_possible=$use_xray_core_when_possible"""
    if (rules.isNotEmpty()) result += """rules=$rules"""
    if (warp != null) result += """warp=$warp"""
    if (warp2 != null) result += """warp2=$warp2"""
    if (mux != null) result += """mux=$mux"""
    if (tls_tricks != null) result += """tls_tricks=$tls_tricks"""
    if (dns_options != null) result += """dns_options=$dns_options"""
    if (inbound_options != null) result += """inbound_options=$inbound_options"""
    if (url_test_options != null) result += """url_test_options=$url_test_options"""
    if (route_options != null) result += """route_options=$route_options"""
    // For example, with enable_clash_api true, clash_api_port 1234 and everything else at its
    // default, the output begins ZenbefenOptions{enable_full_config=false and contains
    // enable_clash_api=true, clash_api_port=1234, with all entries joined by ", ".
    return result.joinToString(prefix = "ZenbefenOptions{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, unknownFields included. So copy(region = x)
  // keeps all other properties and any unrecognised tags. The result goes through the constructor
  // again, so rules is passed through immutableCopyOf once more.
  public fun copy(
    enable_full_config: Boolean = this.enable_full_config,
    log_level: String = this.log_level,
    log_file: String = this.log_file,
    enable_clash_api: Boolean = this.enable_clash_api,
    clash_api_port: Int = this.clash_api_port,
    web_secret: String = this.web_secret,
    region: String = this.region,
    block_ads: Boolean = this.block_ads,
    use_xray_core_when_possible: Boolean = this.use_xray_core_when_possible,
    rules: List<Rule> = this.rules,
    warp: WarpOptions? = this.warp,
    warp2: WarpOptions? = this.warp2,
    mux: MuxOptions? = this.mux,
    tls_tricks: TLSTricks? = this.tls_tricks,
    dns_options: DNSOptions? = this.dns_options,
    inbound_options: InboundOptions? = this.inbound_options,
    url_test_options: URLTestOptions? = this.url_test_options,
    route_options: RouteOptions? = this.route_options,
    unknownFields: ByteString = this.unknownFields,
  ): ZenbefenOptions = ZenbefenOptions(enable_full_config, log_level, log_file, enable_clash_api,
      clash_api_port, web_secret, region, block_ads, use_xray_core_when_possible, rules, warp, warp2,
      mux, tls_tricks, dns_options, inbound_options, url_test_options, route_options, unknownFields)

  // Holds the single ADAPTER that all sizing, encoding, decoding and redaction go through, plus
  // the Parcelable creator built on it. ADAPTER declares LENGTH_DELIMITED because a
  // ZenbefenOptions nested inside another message is written as a length-prefixed byte run. The
  // type URL, PROTO_3 syntax and .proto path describe the schema, and the null argument leaves the
  // message type without an identity value.
  public companion object {
    // JvmField exposes ADAPTER as a static field, which Wire looks up by name for the
    // "ZenbefenOptions#ADAPTER" references in field annotations.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZenbefenOptions> = object :
        ProtoAdapter<ZenbefenOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZenbefenOptions::class, 
      "type.googleapis.com/hiddifyoptions.ZenbefenOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must agree byte for byte with what encode writes, because the result is used as the length
      // prefix when this message is nested. It starts from the raw unknownFields length and adds
      // each property under exactly the same default-skipping tests encode uses.
      public override fun encodedSize(value: ZenbefenOptions): Int {
        var size = value.unknownFields.size
        if (value.enable_full_config != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_full_config)
        if (value.log_level != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.log_level)
        if (value.log_file != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.log_file)
        if (value.enable_clash_api != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_clash_api)
        // clash_api_port is a UINT32 carried in a Kotlin Int, so only 0 counts as the default; any
        // other value, negative included, is sized and written.
        if (value.clash_api_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.clash_api_port)
        if (value.web_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.web_secret)
        if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.region)
        if (value.block_ads != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
            value.block_ads)
        if (value.use_xray_core_when_possible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.use_xray_core_when_possible)
        // Added without an emptiness check because the repeated adapter sizes an empty list as 0.
        size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(10, value.rules)
        if (value.warp != null) size += WarpOptions.ADAPTER.encodedSizeWithTag(11, value.warp)
        if (value.warp2 != null) size += WarpOptions.ADAPTER.encodedSizeWithTag(12, value.warp2)
        if (value.mux != null) size += MuxOptions.ADAPTER.encodedSizeWithTag(13, value.mux)
        if (value.tls_tricks != null) size += TLSTricks.ADAPTER.encodedSizeWithTag(14,
            value.tls_tricks)
        if (value.dns_options != null) size += DNSOptions.ADAPTER.encodedSizeWithTag(15,
            value.dns_options)
        if (value.inbound_options != null) size +=
            InboundOptions.ADAPTER.encodedSizeWithTag(16, value.inbound_options)
        if (value.url_test_options != null) size +=
            URLTestOptions.ADAPTER.encodedSizeWithTag(17, value.url_test_options)
        if (value.route_options != null) size +=
            RouteOptions.ADAPTER.encodedSizeWithTag(18, value.route_options)
        return size
      }

      // Writes present properties in ascending tag order and appends unknownFields last.
      // Unrecognised tags read earlier are therefore passed on after the known ones rather than
      // dropped.
      public override fun encode(writer: ProtoWriter, `value`: ZenbefenOptions) {
        if (value.enable_full_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_full_config)
        if (value.log_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log_level)
        if (value.log_file != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.log_file)
        if (value.enable_clash_api != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_clash_api)
        if (value.clash_api_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.clash_api_port)
        if (value.web_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.web_secret)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
        if (value.block_ads != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.block_ads)
        if (value.use_xray_core_when_possible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.use_xray_core_when_possible)
        // Called even for an empty list, in which case the repeated adapter writes nothing.
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rules)
        if (value.warp != null) WarpOptions.ADAPTER.encodeWithTag(writer, 11, value.warp)
        if (value.warp2 != null) WarpOptions.ADAPTER.encodeWithTag(writer, 12, value.warp2)
        if (value.mux != null) MuxOptions.ADAPTER.encodeWithTag(writer, 13, value.mux)
        if (value.tls_tricks != null) TLSTricks.ADAPTER.encodeWithTag(writer, 14, value.tls_tricks)
        if (value.dns_options != null) DNSOptions.ADAPTER.encodeWithTag(writer, 15,
            value.dns_options)
        if (value.inbound_options != null) InboundOptions.ADAPTER.encodeWithTag(writer, 16,
            value.inbound_options)
        if (value.url_test_options != null) URLTestOptions.ADAPTER.encodeWithTag(writer, 17,
            value.url_test_options)
        if (value.route_options != null) RouteOptions.ADAPTER.encodeWithTag(writer, 18,
            value.route_options)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front. Properties are
      // therefore written from tag 18 down to 1, with unknownFields first, so the finished bytes
      // match the order the forward encode produces. Any property added to the forward encoder
      // needs its mirror here at the matching position.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZenbefenOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.route_options != null) RouteOptions.ADAPTER.encodeWithTag(writer, 18,
            value.route_options)
        if (value.url_test_options != null) URLTestOptions.ADAPTER.encodeWithTag(writer, 17,
            value.url_test_options)
        if (value.inbound_options != null) InboundOptions.ADAPTER.encodeWithTag(writer, 16,
            value.inbound_options)
        if (value.dns_options != null) DNSOptions.ADAPTER.encodeWithTag(writer, 15,
            value.dns_options)
        if (value.tls_tricks != null) TLSTricks.ADAPTER.encodeWithTag(writer, 14, value.tls_tricks)
        if (value.mux != null) MuxOptions.ADAPTER.encodeWithTag(writer, 13, value.mux)
        if (value.warp2 != null) WarpOptions.ADAPTER.encodeWithTag(writer, 12, value.warp2)
        if (value.warp != null) WarpOptions.ADAPTER.encodeWithTag(writer, 11, value.warp)
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rules)
        if (value.use_xray_core_when_possible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.use_xray_core_when_possible)
        if (value.block_ads != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.block_ads)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
        if (value.web_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.web_secret)
        if (value.clash_api_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.clash_api_port)
        if (value.enable_clash_api != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_clash_api)
        if (value.log_file != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.log_file)
        if (value.log_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log_level)
        if (value.enable_full_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_full_config)
      }

      // Every local starts at its property's default, so a tag absent from the input leaves the
      // default in place; this mirrors the encoder skipping defaults.
      public override fun decode(reader: ProtoReader): ZenbefenOptions {
        var enable_full_config: Boolean = false
        var log_level: String = ""
        var log_file: String = ""
        var enable_clash_api: Boolean = false
        var clash_api_port: Int = 0
        var web_secret: String = ""
        var region: String = ""
        var block_ads: Boolean = false
        var use_xray_core_when_possible: Boolean = false
        // A growing list rather than a var, because tag 10 may occur any number of times.
        val rules = mutableListOf<Rule>()
        var warp: WarpOptions? = null
        var warp2: WarpOptions? = null
        var mux: MuxOptions? = null
        var tls_tricks: TLSTricks? = null
        var dns_options: DNSOptions? = null
        var inbound_options: InboundOptions? = null
        var url_test_options: URLTestOptions? = null
        var route_options: RouteOptions? = null
        // forEachTag reads records until the end of this message. It returns the bytes of every
        // tag handed to readUnknownField, and those bytes become unknownFields so that re-encoding
        // keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a singular tag appears more than once, the last value read wins. For example,
            // two tag-5 records carrying 80 and 443 leave clash_api_port at 443.
            1 -> enable_full_config = ProtoAdapter.BOOL.decode(reader)
            2 -> log_level = ProtoAdapter.STRING.decode(reader)
            3 -> log_file = ProtoAdapter.STRING.decode(reader)
            4 -> enable_clash_api = ProtoAdapter.BOOL.decode(reader)
            5 -> clash_api_port = ProtoAdapter.UINT32.decode(reader)
            6 -> web_secret = ProtoAdapter.STRING.decode(reader)
            7 -> region = ProtoAdapter.STRING.decode(reader)
            8 -> block_ads = ProtoAdapter.BOOL.decode(reader)
            9 -> use_xray_core_when_possible = ProtoAdapter.BOOL.decode(reader)
            // Each tag-10 record adds one Rule, so rules keep input order and duplicates are all
            // kept.
            10 -> rules.add(Rule.ADAPTER.decode(reader))
            // A repeated tag 11 replaces the earlier WarpOptions wholesale; the two are not
            // merged. The same holds for tags 12 through 18.
            11 -> warp = WarpOptions.ADAPTER.decode(reader)
            12 -> warp2 = WarpOptions.ADAPTER.decode(reader)
            13 -> mux = MuxOptions.ADAPTER.decode(reader)
            14 -> tls_tricks = TLSTricks.ADAPTER.decode(reader)
            15 -> dns_options = DNSOptions.ADAPTER.decode(reader)
            16 -> inbound_options = InboundOptions.ADAPTER.decode(reader)
            17 -> url_test_options = URLTestOptions.ADAPTER.decode(reader)
            18 -> route_options = RouteOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // rules is passed as the MutableList built above, and the constructor runs it through
        // immutableCopyOf before storing it.
        return ZenbefenOptions(
          enable_full_config = enable_full_config,
          log_level = log_level,
          log_file = log_file,
          enable_clash_api = enable_clash_api,
          clash_api_port = clash_api_port,
          web_secret = web_secret,
          region = region,
          block_ads = block_ads,
          use_xray_core_when_possible = use_xray_core_when_possible,
          rules = rules,
          warp = warp,
          warp2 = warp2,
          mux = mux,
          tls_tricks = tls_tricks,
          dns_options = dns_options,
          inbound_options = inbound_options,
          url_test_options = url_test_options,
          route_options = route_options,
          unknownFields = unknownFields
        )
      }

      // Passes rules, and each nested message that is not null, through its own adapter's redact.
      // The nine scalar properties stay as they are, and unknownFields is replaced with an empty
      // ByteString.
      public override fun redact(`value`: ZenbefenOptions): ZenbefenOptions = value.copy(
        rules = value.rules.redactElements(Rule.ADAPTER),
        warp = value.warp?.let(WarpOptions.ADAPTER::redact),
        warp2 = value.warp2?.let(WarpOptions.ADAPTER::redact),
        mux = value.mux?.let(MuxOptions.ADAPTER::redact),
        tls_tricks = value.tls_tricks?.let(TLSTricks.ADAPTER::redact),
        dns_options = value.dns_options?.let(DNSOptions.ADAPTER::redact),
        inbound_options = value.inbound_options?.let(InboundOptions.ADAPTER::redact),
        url_test_options = value.url_test_options?.let(URLTestOptions.ADAPTER::redact),
        route_options = value.route_options?.let(RouteOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds and reads parcels through ADAPTER, so a parcelled message follows the same
    // default-skipping and unknown-field rules as the byte encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ZenbefenOptions> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version of this message class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
