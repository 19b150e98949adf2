/*
 * Defines an immutable protobuf message with seven string fields and serializes it with the Wire
 * library. Values flow through the companion ADAPTER: encodedSize and one of the two encode
 * overloads write the non-empty fields by tag number, and decode rebuilds a Rule from tags 1 to 7.
 * Any tag it does not know is kept as raw bytes in unknownFields, so re-encoding passes it through
 * unchanged. The same adapter backs the Android Parcelable CREATOR, and equality, hashing and copy
 * all take those unknown bytes into account.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field defaults to the empty string, and under proto3 OMIT_IDENTITY rules an empty string is
 * the same as an absent field, so it is never written to the wire.
 */
class Rule(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ruleSetUrl",
        schemaIndex = 0,
    )
    val rule_set_url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val domains: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val ip: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val port: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val network: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val protocol: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val outbound: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {
    // This always throws, so any change to a Rule has to be made by building a new one with copy.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown fields count toward equality, so two rules with the same seven strings but different
    // unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Rule) return false
        if (unknownFields != other.unknownFields) return false
        if (rule_set_url != other.rule_set_url) return false
        if (domains != other.domains) return false
        if (ip != other.ip) return false
        if (port != other.port) return false
        if (network != other.network) return false
        if (protocol != other.protocol) return false
        if (outbound != other.outbound) return false
        return true
    }

    // The result is cached in the inherited hashCode field. A value that happens to hash to 0 is
    // recomputed on every call, because 0 marks the cache as empty.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field's hash, so field order
            // matters: swapping the values of ip and port usually changes the result.
            result = result * 37 + rule_set_url.hashCode()
            result = result * 37 + domains.hashCode()
            result = result * 37 + ip.hashCode()
            result = result * 37 + port.hashCode()
            result = result * 37 + network.hashCode()
            result = result * 37 + protocol.hashCode()
            result = result * 37 + outbound.hashCode()
            hashCode = result
        }
        return result
    }

    // All seven fields appear even when they are empty, and unknownFields is left out of the text
    // entirely.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """rule_set_url=${sanitize(rule_set_url)}"""
        result += """domains=${sanitize(domains)}"""
        result += """ip=${sanitize(ip)}"""
        result += """port=${sanitize(port)}"""
        result += """network=${sanitize(network)}"""
        result += """protocol=${sanitize(protocol)}"""
        result += """outbound=${sanitize(outbound)}"""
        return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
    }

    // By default unknownFields is carried over, so a copy re-encodes any tags this class did not
    // recognize.
    fun copy(
        rule_set_url: String = this.rule_set_url,
        domains: String = this.domains,
        ip: String = this.ip,
        port: String = this.port,
        network: String = this.network,
        protocol: String = this.protocol,
        outbound: String = this.outbound,
        unknownFields: ByteString = this.unknownFields,
    ): Rule = Rule(rule_set_url, domains, ip, port, network, protocol, outbound, unknownFields)

    companion object {
        // @JvmField exposes the adapter to Java as a plain static field rather than through a
        // getter.
        @JvmField
        val ADAPTER: ProtoAdapter<Rule> =
            object : ProtoAdapter<Rule>(
                FieldEncoding.LENGTH_DELIMITED,
                Rule::class,
                "type.googleapis.com/hiddifyoptions.Rule",
                Syntax.PROTO_3,
                null,
                "v2/hiddifyoptions/zenbefen_options.proto",
            ) {
                // This must skip exactly the fields that encode skips, or the declared length will
                // not match the bytes written. For example, rule_set_url set to "abc" adds 5
                // bytes: 1 key byte for tag 1, 1 length byte and 3 content bytes.
                override fun encodedSize(value: Rule): Int = run {
                    var result = value.unknownFields.size
                    if (value.rule_set_url != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule_set_url)
                    if (value.domains != "") result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.domains)
                    if (value.ip != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip)
                    if (value.port != "") result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.port)
                    if (value.network != "") result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.network)
                    if (value.protocol != "") result += ProtoAdapter.STRING.encodedSizeWithTag(6, value.protocol)
                    if (value.outbound != "") result += ProtoAdapter.STRING.encodedSizeWithTag(7, value.outbound)
                    result
                }

                // Fields go out in ascending tag order, followed by the preserved unknown bytes.
                override fun encode(writer: ProtoWriter, value: Rule) {
                    if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_set_url)
                    if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
                    if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
                    if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                    if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
                    if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
                    if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer: fields are written last-to-first, unknown fields first.
                override fun encode(writer: ReverseProtoWriter, value: Rule) {
                    // ReverseProtoWriter builds the output from the end backwards. Writing unknown
                    // fields first and tag 7 down to tag 1 therefore gives the same byte order as
                    // the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
                    if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
                    if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
                    if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                    if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
                    if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
                    if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_set_url)
                }

                // Any field missing from the input stays an empty string, which matches the
                // constructor defaults.
                override fun decode(reader: ProtoReader): Rule {
                    var rule_set_url = ""
                    var domains = ""
                    var ip = ""
                    var port = ""
                    var network = ""
                    var protocol = ""
                    var outbound = ""
                    // forEachTag collects the bytes of every field sent to readUnknownField and
                    // returns them as a ByteString once the message ends.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a tag appears more than once, each assignment overwrites the
                            // previous one, so the last value read wins.
                            1 -> rule_set_url = ProtoAdapter.STRING.decode(reader)
                            2 -> domains = ProtoAdapter.STRING.decode(reader)
                            3 -> ip = ProtoAdapter.STRING.decode(reader)
                            4 -> port = ProtoAdapter.STRING.decode(reader)
                            5 -> network = ProtoAdapter.STRING.decode(reader)
                            6 -> protocol = ProtoAdapter.STRING.decode(reader)
                            7 -> outbound = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments keep each decoded value bound to its own field even if the
                    // constructor's parameter order changes.
                    return Rule(
                        rule_set_url = rule_set_url,
                        domains = domains,
                        ip = ip,
                        port = port,
                        network = network,
                        protocol = protocol,
                        outbound = outbound,
                        unknownFields = unknownFields
                    )
                }

                // None of the fields is marked as redacted, so the only thing removed is the
                // unknown bytes.
                override fun redact(value: Rule): Rule = value.copy(unknownFields = ByteString.EMPTY)
            }

        // Parcelling goes through ADAPTER, so a Rule crosses process boundaries in the same
        // protobuf encoding as above.
        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)

        // This fixes the Java serialization version at 0.
        private const val serialVersionUID: Long = 0L
    }
}
