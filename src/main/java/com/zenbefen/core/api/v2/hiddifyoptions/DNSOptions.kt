/*
 * Holds seven DNS settings as an immutable proto3 message that the Wire runtime can encode, decode
 * and pass through Android parcels. Every path runs through ADAPTER. encodedSize and both encode
 * methods skip any field still at its default. decode starts from those same defaults and
 * overwrites only the tags it reads. Bytes for tags it does not model, and enum numbers
 * DomainStrategy cannot map, land in unknownFields, so decoding and re-encoding keeps them.
 * CREATOR reuses ADAPTER for parceling.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each property is bound to a proto tag by its WireField annotation. OMIT_IDENTITY means a value
 * equal to its default ("", as_is or false) is never written, which is why every adapter method
 * compares against exactly these defaults. unknownFields carries the raw bytes of fields this
 * class does not model.
 */
public class DNSOptions(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 1,
        jsonName = "remoteDnsAddress",
        schemaIndex = 0,
    )
    public val remote_dns_address: String = "",
    @field:WireField(
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 2,
        jsonName = "remoteDnsDomainStrategy",
        schemaIndex = 1,
    )
    public val remote_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 3,
        jsonName = "directDnsAddress",
        schemaIndex = 2,
    )
    public val direct_dns_address: String = "",
    @field:WireField(
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 4,
        jsonName = "directDnsDomainStrategy",
        schemaIndex = 3,
    )
    public val direct_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 5,
        jsonName = "independentDnsCache",
        schemaIndex = 4,
    )
    public val independent_dns_cache: Boolean = false,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 6,
        jsonName = "enableFakeDns",
        schemaIndex = 5,
    )
    public val enable_fake_dns: Boolean = false,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 7,
        jsonName = "enableDnsRouting",
        schemaIndex = 6,
    )
    public val enable_dns_routing: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DNSOptions, Nothing>(ADAPTER, unknownFields) {
    // This always throws, so no builder exists for this type; callers change values through copy
    // instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Builds a new instance with only the named arguments replaced. unknownFields is carried over
    // unless it is passed explicitly, and redact relies on that to drop it.
    public fun copy(
        remote_dns_address: String = this.remote_dns_address,
        remote_dns_domain_strategy: DomainStrategy = this.remote_dns_domain_strategy,
        direct_dns_address: String = this.direct_dns_address,
        direct_dns_domain_strategy: DomainStrategy = this.direct_dns_domain_strategy,
        independent_dns_cache: Boolean = this.independent_dns_cache,
        enable_fake_dns: Boolean = this.enable_fake_dns,
        enable_dns_routing: Boolean = this.enable_dns_routing,
        unknownFields: ByteString = this.unknownFields,
    ): DNSOptions = DNSOptions(remote_dns_address, remote_dns_domain_strategy,
        direct_dns_address, direct_dns_domain_strategy, independent_dns_cache,
        enable_fake_dns, enable_dns_routing, unknownFields)

    // unknownFields is compared first. Two messages with identical settings but different unknown
    // bytes are therefore not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DNSOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (remote_dns_address != other.remote_dns_address) return false
        if (remote_dns_domain_strategy != other.remote_dns_domain_strategy) return false
        if (direct_dns_address != other.direct_dns_address) return false
        if (direct_dns_domain_strategy != other.direct_dns_domain_strategy) return false
        if (independent_dns_cache != other.independent_dns_cache) return false
        if (enable_fake_dns != other.enable_fake_dns) return false
        if (enable_dns_routing != other.enable_dns_routing) return false
        return true
    }

    // The result is cached in super.hashCode, and 0 means "not computed yet". A message whose real
    // hash is 0 is recomputed on every call. Caching is sound only because every property is a
    // val.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + remote_dns_address.hashCode()
            result = result * 37 + remote_dns_domain_strategy.hashCode()
            result = result * 37 + direct_dns_address.hashCode()
            result = result * 37 + direct_dns_domain_strategy.hashCode()
            result = result * 37 + independent_dns_cache.hashCode()
            result = result * 37 + enable_fake_dns.hashCode()
            result = result * 37 + enable_dns_routing.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Only the two string fields go through sanitize; enums and booleans are printed as they are.
    // unknownFields never appears, so two unequal messages can print the same text.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """remote_dns_address=${sanitize(remote_dns_address)}"""
        result += """remote_dns_domain_strategy=$remote_dns_domain_strategy"""
        result += """direct_dns_address=${sanitize(direct_dns_address)}"""
        result += """direct_dns_domain_strategy=$direct_dns_domain_strategy"""
        result += """independent_dns_cache=$independent_dns_cache"""
        result += """enable_fake_dns=$enable_fake_dns"""
        result += """enable_dns_routing=$enable_dns_routing"""
        return result.joinToString(prefix = "DNSOptions{", separator = ", ", postfix = "}")
    }

    // ADAPTER is the single codec that encoding, decoding, redaction and CREATOR all share.
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DNSOptions> = object :
            ProtoAdapter<DNSOptions>(
                FieldEncoding.LENGTH_DELIMITED,
                DNSOptions::class,
                "type.googleapis.com/hiddifyoptions.DNSOptions",
                Syntax.PROTO_3,
                null,
                "v2/hiddifyoptions/zenbefen_options.proto"
            ) {
            // This must return exactly the number of bytes encode produces. It starts from the
            // unknown bytes and adds key plus value for each non-default field. For example,
            // independent_dns_cache = true adds 2 bytes: one key byte for tag 5 and one varint
            // byte for the value 1. A 7-byte remote_dns_address adds 9 bytes: key, length, then
            // the 7 bytes.
            public override fun encodedSize(`value`: DNSOptions): Int {
                var size = value.unknownFields.size
                if (value.remote_dns_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.remote_dns_address)
                if (value.remote_dns_domain_strategy != DomainStrategy.as_is)
                        size += DomainStrategy.ADAPTER.encodedSizeWithTag(2,
                        value.remote_dns_domain_strategy)
                if (value.direct_dns_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.direct_dns_address)
                if (value.direct_dns_domain_strategy != DomainStrategy.as_is)
                        size += DomainStrategy.ADAPTER.encodedSizeWithTag(4,
                        value.direct_dns_domain_strategy)
                if (value.independent_dns_cache != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
                        value.independent_dns_cache)
                if (value.enable_fake_dns != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
                        value.enable_fake_dns)
                if (value.enable_dns_routing != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
                        value.enable_dns_routing)
                return size
            }

            // Known fields are written in ascending tag order and unknown bytes are appended last.
            // Unknown fields that arrived between known ones therefore move to the end on
            // re-encoding.
            public override fun encode(writer: ProtoWriter, `value`: DNSOptions): Unit {
                if (value.remote_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.remote_dns_address)
                if (value.remote_dns_domain_strategy != DomainStrategy.as_is)
                        DomainStrategy.ADAPTER.encodeWithTag(writer, 2,
                        value.remote_dns_domain_strategy)
                if (value.direct_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.direct_dns_address)
                if (value.direct_dns_domain_strategy != DomainStrategy.as_is)
                        DomainStrategy.ADAPTER.encodeWithTag(writer, 4,
                        value.direct_dns_domain_strategy)
                if (value.independent_dns_cache != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                        value.independent_dns_cache)
                if (value.enable_fake_dns != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.enable_fake_dns)
                if (value.enable_dns_routing != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                        value.enable_dns_routing)
                // Unknown bytes are written after all known fields, matching the order the reverse
                // writer produces.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run backwards:
            // unknown bytes first, then tags 7 down to 1. The finished output has the same byte
            // order as the forward encode. Reordering these calls would reorder the output.
            public override fun encode(writer: ReverseProtoWriter, `value`: DNSOptions): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.enable_dns_routing != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                        value.enable_dns_routing)
                if (value.enable_fake_dns != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.enable_fake_dns)
                if (value.independent_dns_cache != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                        value.independent_dns_cache)
                if (value.direct_dns_domain_strategy != DomainStrategy.as_is)
                        DomainStrategy.ADAPTER.encodeWithTag(writer, 4,
                        value.direct_dns_domain_strategy)
                if (value.direct_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.direct_dns_address)
                if (value.remote_dns_domain_strategy != DomainStrategy.as_is)
                        DomainStrategy.ADAPTER.encodeWithTag(writer, 2,
                        value.remote_dns_domain_strategy)
                if (value.remote_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.remote_dns_address)
            }

            // Each local starts at its default, so a tag missing from the input leaves that
            // default in place. If a tag appears twice, the later assignment wins. The token from
            // beginMessage must be handed back to endMessageAndGetUnknownFields once the loop
            // ends.
            public override fun decode(reader: ProtoReader): DNSOptions {
                var remote_dns_address: String = ""
                var remote_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is
                var direct_dns_address: String = ""
                var direct_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is
                var independent_dns_cache: Boolean = false
                var enable_fake_dns: Boolean = false
                var enable_dns_routing: Boolean = false
                val token = reader.beginMessage()
                while (true) {
                  // nextTag returns -1 when the current message's bytes are used up, which is the
                  // only way out of this loop.
                  when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> remote_dns_address = ProtoAdapter.STRING.decode(reader)
                    // If the number read is not a DomainStrategy constant, the exception is caught
                    // and the raw number is stored as a VARINT unknown field. The property keeps
                    // as_is, or an earlier decoded value, but the number survives re-encoding.
                    2 -> try {
                            remote_dns_domain_strategy = DomainStrategy.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                    3 -> direct_dns_address = ProtoAdapter.STRING.decode(reader)
                    // Same handling as tag 2: an unmapped number leaves direct_dns_domain_strategy
                    // unchanged and is kept as an unknown field.
                    4 -> try {
                            direct_dns_domain_strategy = DomainStrategy.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                    // These three BOOL fields share the same rule: any repeat of a tag overwrites
                    // the value decoded before it.
                    5 -> independent_dns_cache = ProtoAdapter.BOOL.decode(reader)
                    6 -> enable_fake_dns = ProtoAdapter.BOOL.decode(reader)
                    7 -> enable_dns_routing = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Collects everything gathered by readUnknownField and addUnknownField during the
                // loop. It must run after the -1 tag, or the reader's message state stays open.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Named arguments keep each decoded local paired with its property regardless of
                // constructor order.
                return DNSOptions(
                  remote_dns_address = remote_dns_address,
                  remote_dns_domain_strategy = remote_dns_domain_strategy,
                  direct_dns_address = direct_dns_address,
                  direct_dns_domain_strategy = direct_dns_domain_strategy,
                  independent_dns_cache = independent_dns_cache,
                  enable_fake_dns = enable_fake_dns,
                  enable_dns_routing = enable_dns_routing,
                  unknownFields = unknownFields
                )
            }

            // All seven settings are kept as they are, including both address strings; only the
            // unknown bytes are removed.
            public override fun redact(`value`: DNSOptions): DNSOptions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<DNSOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
