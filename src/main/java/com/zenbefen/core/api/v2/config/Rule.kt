/*
 * Holds one routing rule as an immutable proto3 message and converts it to and from the protobuf
 * wire format with the Wire library. Scalar and enum fields are constructor properties with
 * defaults. The thirteen repeated fields arrive as plain constructor parameters and become
 * read-only List properties through immutableCopyOf. The companion ADAPTER decodes bytes tag by
 * tag into local variables, then calls the constructor. When encoding, it skips every scalar or
 * enum that holds its default, using the same checks for size, forward writing and reverse
 * writing. Unknown tags, and enum numbers that match no constant, are kept in unknownFields, so a
 * decode followed by a re-encode carries them through.
 */
package com.zenbefen.core.api.v2.config

import okio.ByteString
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException as ProtoEnumException
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import android.os.Parcelable

/**
 * Equality, hashing and encoding cover all eighteen fields plus unknownFields. Tags 1 to 4 and 9
 * are single values whose defaults are 0, false, an empty string, Outbound.proxy and Network.all,
 * and those defaults are never written. Tags 5 to 8 and 10 to 18 are lists, and an empty list
 * writes nothing. schemaIndex counts declaration order from 0, so network at tag 9 has index 8 and
 * port_ranges at tag 10 has index 9.
 */
class Rule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val list_order: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val enabled: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.zenbefen.core.api.v2.config.Outbound#ADAPTER",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val outbound: Outbound = Outbound.proxy,
  rule_sets: List<String> = emptyList(),
  package_names: List<String> = emptyList(),
  process_names: List<String> = emptyList(),
  process_paths: List<String> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.zenbefen.core.api.v2.config.Network#ADAPTER",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val network: Network = Network.all,
  port_ranges: List<String> = emptyList(),
  source_port_ranges: List<String> = emptyList(),
  protocols: List<Protocol> = emptyList(),
  ip_cidrs: List<String> = emptyList(),
  source_ip_cidrs: List<String> = emptyList(),
  domains: List<String> = emptyList(),
  domain_suffixes: List<String> = emptyList(),
  domain_keywords: List<String> = emptyList(),
  domain_regexes: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {
  // Each repeated field carries a singular jsonName, so JSON uses rule_set where Kotlin uses
  // rule_sets; every list below follows the same pattern.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.REPEATED,
    jsonName = "rule_set",
  )
  // The label passed to immutableCopyOf matches the property name. The decoder hands its own
  // mutable lists to this parameter, while the property is exposed only as the read-only List
  // type.
  val rule_sets: List<String> = immutableCopyOf("rule_sets", rule_sets)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    label = WireField.Label.REPEATED,
    jsonName = "package_name",
  )
  val package_names: List<String> = immutableCopyOf("package_names", package_names)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
    label = WireField.Label.REPEATED,
    jsonName = "process_name",
  )
  val process_names: List<String> = immutableCopyOf("process_names", process_names)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    label = WireField.Label.REPEATED,
    jsonName = "process_path",
  )
  val process_paths: List<String> = immutableCopyOf("process_paths", process_paths)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
    label = WireField.Label.REPEATED,
    jsonName = "port_range",
  )
  val port_ranges: List<String> = immutableCopyOf("port_ranges", port_ranges)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
    label = WireField.Label.REPEATED,
    jsonName = "source_port_range",
  )
  val source_port_ranges: List<String> = immutableCopyOf("source_port_ranges", source_port_ranges)

  @field:WireField(
    tag = 12,
    adapter = "com.zenbefen.core.api.v2.config.Protocol#ADAPTER",
    schemaIndex = 11,
    label = WireField.Label.REPEATED,
    jsonName = "protocol",
  )
  // Unlike the other lists, this one holds Protocol enum values, so its encoding and decoding go
  // through Protocol.ADAPTER and can meet numbers that match no constant.
  val protocols: List<Protocol> = immutableCopyOf("protocols", protocols)

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
    label = WireField.Label.REPEATED,
    jsonName = "ip_cidr",
  )
  val ip_cidrs: List<String> = immutableCopyOf("ip_cidrs", ip_cidrs)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
    label = WireField.Label.REPEATED,
    jsonName = "source_ip_cidr",
  )
  val source_ip_cidrs: List<String> = immutableCopyOf("source_ip_cidrs", source_ip_cidrs)

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
    label = WireField.Label.REPEATED,
    jsonName = "domain",
  )
  val domains: List<String> = immutableCopyOf("domains", domains)

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
    label = WireField.Label.REPEATED,
    jsonName = "domain_suffix",
  )
  val domain_suffixes: List<String> = immutableCopyOf("domain_suffixes", domain_suffixes)

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
    label = WireField.Label.REPEATED,
    jsonName = "domain_keyword",
  )
  val domain_keywords: List<String> = immutableCopyOf("domain_keywords", domain_keywords)

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
    label = WireField.Label.REPEATED,
    jsonName = "domain_regex",
  )
  val domain_regexes: List<String> = immutableCopyOf("domain_regexes", domain_regexes)

  // Always throws, so a Rule can only be made through the constructor or copy; the Nothing return
  // type means no caller ever receives a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rule) return false
    // unknownFields is compared before any known field, so two rules with identical known fields
    // but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (list_order != other.list_order) return false
    if (enabled != other.enabled) return false
    if (name != other.name) return false
    if (outbound != other.outbound) return false
    // Lists compare element by element in order, so a rule listing [a, b] differs from one listing
    // [b, a].
    if (rule_sets != other.rule_sets) return false
    if (package_names != other.package_names) return false
    if (process_names != other.process_names) return false
    if (process_paths != other.process_paths) return false
    if (network != other.network) return false
    if (port_ranges != other.port_ranges) return false
    if (source_port_ranges != other.source_port_ranges) return false
    if (protocols != other.protocols) return false
    if (ip_cidrs != other.ip_cidrs) return false
    if (source_ip_cidrs != other.source_ip_cidrs) return false
    if (domains != other.domains) return false
    if (domain_suffixes != other.domain_suffixes) return false
    if (domain_keywords != other.domain_keywords) return false
    if (domain_regexes != other.domain_regexes) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A rule
    // whose hash really is 0 therefore recomputes on every call. The cache stays valid only
    // because no property can change after construction.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, so field order
      // matters. For example, a running value of 1 and a list_order of 2 gives 39.
      result = result * 37 + list_order.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + outbound.hashCode()
      result = result * 37 + rule_sets.hashCode()
      result = result * 37 + package_names.hashCode()
      result = result * 37 + process_names.hashCode()
      result = result * 37 + process_paths.hashCode()
      result = result * 37 + network.hashCode()
      result = result * 37 + port_ranges.hashCode()
      result = result * 37 + source_port_ranges.hashCode()
      result = result * 37 + protocols.hashCode()
      result = result * 37 + ip_cidrs.hashCode()
      result = result * 37 + source_ip_cidrs.hashCode()
      result = result * 37 + domains.hashCode()
      result = result * 37 + domain_suffixes.hashCode()
      result = result * 37 + domain_keywords.hashCode()
      result = result * 37 + domain_regexes.hashCode()
      hashCode = result
    }
    return result
  }

  // list_order, enabled, name, outbound and network always appear, even at their defaults. Each
  // list appears only when it is non-empty.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """list_order=$list_order"""
    result += """enabled=$enabled"""
    // name and the string lists pass through sanitize, while protocols is printed with plain list
    // formatting.
    result += """name=${sanitize(name)}"""
    result += """outbound=$outbound"""
    if (rule_sets.isNotEmpty()) result += """rule_sets=${sanitize(rule_sets)}"""
    if (package_names.isNotEmpty()) result += """package_names=${sanitize(package_names)}"""
    if (process_names.isNotEmpty()) result += """process_names=${sanitize(process_names)}"""
    if (process_paths.isNotEmpty()) result += """process_paths=${sanitize(process_paths)}"""
    result += """network=$network"""
    if (port_ranges.isNotEmpty()) result += """port_ranges=${sanitize(port_ranges)}"""
    if (source_port_ranges.isNotEmpty()) result += """source_port_ranges=${sanitize(source_port_ranges)}"""
    if (protocols.isNotEmpty()) result += """protocols=$protocols"""
    if (ip_cidrs.isNotEmpty()) result += """ip_cidrs=${sanitize(ip_cidrs)}"""
    if (source_ip_cidrs.isNotEmpty()) result += """source_ip_cidrs=${sanitize(source_ip_cidrs)}"""
    if (domains.isNotEmpty()) result += """domains=${sanitize(domains)}"""
    if (domain_suffixes.isNotEmpty()) result += """domain_suffixes=${sanitize(domain_suffixes)}"""
    if (domain_keywords.isNotEmpty()) result += """domain_keywords=${sanitize(domain_keywords)}"""
    if (domain_regexes.isNotEmpty()) result += """domain_regexes=${sanitize(domain_regexes)}"""
    return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(enabled = true) changes only that flag.
  // The lists go back through the constructor and therefore through immutableCopyOf again.
  // unknownFields is carried over unless replaced, which is how redact clears it.
  fun copy(
    list_order: Int = this.list_order,
    enabled: Boolean = this.enabled,
    name: String = this.name,
    outbound: Outbound = this.outbound,
    rule_sets: List<String> = this.rule_sets,
    package_names: List<String> = this.package_names,
    process_names: List<String> = this.process_names,
    process_paths: List<String> = this.process_paths,
    network: Network = this.network,
    port_ranges: List<String> = this.port_ranges,
    source_port_ranges: List<String> = this.source_port_ranges,
    protocols: List<Protocol> = this.protocols,
    ip_cidrs: List<String> = this.ip_cidrs,
    source_ip_cidrs: List<String> = this.source_ip_cidrs,
    domains: List<String> = this.domains,
    domain_suffixes: List<String> = this.domain_suffixes,
    domain_keywords: List<String> = this.domain_keywords,
    domain_regexes: List<String> = this.domain_regexes,
    unknownFields: ByteString = this.unknownFields,
  ): Rule = Rule(list_order, enabled, name, outbound, rule_sets, package_names, process_names,
      process_paths, network, port_ranges, source_port_ranges, protocols, ip_cidrs, source_ip_cidrs,
      domains, domain_suffixes, domain_keywords, domain_regexes, unknownFields)

  companion object {
    // This is the one adapter used by the base class, by CREATOR and by every encode and decode.
    // It declares length-delimited encoding and proto3 syntax, which is why fields equal to their
    // defaults are treated as absent.
    @JvmField
    val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
      FieldEncoding.LENGTH_DELIMITED, 
      Rule::class, 
      "type.googleapis.com/config.Rule", 
      Syntax.PROTO_3, 
      null, 
      "v2/config/route_rule.proto"
    ) {
      // The default checks here must match both encode overrides exactly, or the precomputed
      // length would not match the bytes written. Example: name = "ab" with everything else at its
      // default adds one key byte for tag 3, one length byte and two content bytes, giving 4.
      // list_order = 300 adds one key byte and two varint bytes, giving 3.
      override fun encodedSize(`value`: Rule): Int {
        // Retained unknown bytes are counted at their raw size, because both encoders write them
        // unchanged.
        var size = value.unknownFields.size
        if (value.list_order != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.list_order)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.outbound != Outbound.proxy) size += Outbound.ADAPTER.encodedSizeWithTag(4, value.outbound)
        // A repeated string adds one key and one length-prefixed string per element, so an empty
        // list adds 0 and needs no default guard.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.rule_sets)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.package_names)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.process_names)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.process_paths)
        // Network.all is the omitted default here, matching the constructor default and the
        // starting value in decode.
        if (value.network != Network.all) size += Network.ADAPTER.encodedSizeWithTag(9,
            value.network)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.port_ranges)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.source_port_ranges)
        size += Protocol.ADAPTER.asRepeated().encodedSizeWithTag(12, value.protocols)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.ip_cidrs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.source_ip_cidrs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.domains)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.domain_suffixes)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.domain_keywords)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.domain_regexes)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last; the reverse writer
      // below produces the same byte layout.
      override fun encode(writer: ProtoWriter, `value`: Rule) {
        if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        // A non-default outbound is written as its enum number under tag 4, while Outbound.proxy
        // writes nothing and is restored by the decoder's default.
        if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4,
            value.outbound)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
        if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
        Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
        // Unknown fields from an earlier decode, including unmapped enum numbers, are written back
        // verbatim after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so these steps run in
      // the opposite order. unknownFields, written first, lands last, and tag 1, written last,
      // lands first. The result has the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Rule) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
        Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
        if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
        if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4,
            value.outbound)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        // The default checks mirror encodedSize and the forward encode; changing a default in one
        // place means changing it in all three and in decode.
        if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
      }

      // The locals start at the proto3 defaults, so a tag absent from the input leaves that
      // default in the result. An empty input yields a rule whose known fields all equal those of
      // Rule().
      override fun decode(reader: ProtoReader): Rule {
        var list_order: Int = 0
        var enabled: Boolean = false
        var name: String = ""
        var outbound: Outbound = Outbound.proxy
        var network: Network = Network.all
        val rule_sets = mutableListOf<String>()
        val package_names = mutableListOf<String>()
        val process_names = mutableListOf<String>()
        val process_paths = mutableListOf<String>()
        val port_ranges = mutableListOf<String>()
        val source_port_ranges = mutableListOf<String>()
        val protocols = mutableListOf<Protocol>()
        val ip_cidrs = mutableListOf<String>()
        val source_ip_cidrs = mutableListOf<String>()
        val domains = mutableListOf<String>()
        val domain_suffixes = mutableListOf<String>()
        val domain_keywords = mutableListOf<String>()
        val domain_regexes = mutableListOf<String>()
        // forEachTag runs the block once per field occurrence and returns the bytes gathered by
        // addUnknownField and readUnknownField, which become unknownFields. A scalar tag seen
        // twice keeps the last value, while a list tag seen twice appends both values in input
        // order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list_order = ProtoAdapter.UINT32.decode(reader)
            2 -> enabled = ProtoAdapter.BOOL.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // An outbound number with no matching constant leaves outbound at Outbound.proxy and
            // stores the raw number as an unknown varint under tag 4, so re-encoding writes it
            // back instead of dropping it.
            4 -> try {
              outbound = Outbound.ADAPTER.decode(reader)
            } catch(e: ProtoEnumException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each occurrence of tag 5 adds exactly one string, so input order is preserved in
            // rule_sets.
            5 -> rule_sets.add(ProtoAdapter.STRING.decode(reader))
            6 -> package_names.add(ProtoAdapter.STRING.decode(reader))
            7 -> process_names.add(ProtoAdapter.STRING.decode(reader))
            8 -> process_paths.add(ProtoAdapter.STRING.decode(reader))
            // Same handling as tag 4: an unmapped number keeps Network.all and survives in
            // unknownFields under tag 9.
            9 -> try {
              network = Network.ADAPTER.decode(reader)
            } catch(e: ProtoEnumException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> port_ranges.add(ProtoAdapter.STRING.decode(reader))
            11 -> source_port_ranges.add(ProtoAdapter.STRING.decode(reader))
            // tryDecode adds any decoded Protocol values into protocols itself rather than
            // returning one. An unmapped number is kept as an unknown varint under tag 12 instead
            // of failing the whole decode.
            12 -> try {
              Protocol.ADAPTER.tryDecode(reader, protocols)
            } catch(e: ProtoEnumException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
            14 -> source_ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
            15 -> domains.add(ProtoAdapter.STRING.decode(reader))
            16 -> domain_suffixes.add(ProtoAdapter.STRING.decode(reader))
            17 -> domain_keywords.add(ProtoAdapter.STRING.decode(reader))
            18 -> domain_regexes.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments let network sit right after outbound here, even though the constructor
        // declares it after process_paths; positional arguments would bind the wrong parameters.
        return Rule(
          list_order = list_order,
          enabled = enabled,
          name = name,
          outbound = outbound,
          network = network,
          rule_sets = rule_sets,
          package_names = package_names,
          process_names = process_names,
          process_paths = process_paths,
          port_ranges = port_ranges,
          source_port_ranges = source_port_ranges,
          protocols = protocols,
          ip_cidrs = ip_cidrs,
          source_ip_cidrs = source_ip_cidrs,
          domains = domains,
          domain_suffixes = domain_suffixes,
          domain_keywords = domain_keywords,
          domain_regexes = domain_regexes,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. Every known field, including name and the domain and
      // address lists, is kept, since none of the WireField annotations here marks a field for
      // redaction.
      override fun redact(`value`: Rule): Rule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, so a Rule written to a Parcel and read back goes through the same
    // encoding and decoding as above.
    @JvmField
    val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
