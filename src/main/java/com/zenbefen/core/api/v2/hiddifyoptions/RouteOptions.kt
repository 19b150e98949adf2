/*
 * Holds a proto3 message of three boolean flags and an IPv6 mode taken from the DomainStrategy
 * enum, and converts it to and from protobuf bytes through the companion's Wire ProtoAdapter.
 * Encoding writes only fields that differ from their defaults (false, or DomainStrategy.as_is),
 * and decoding restores those defaults for absent tags. A wire number for ipv6_mode that has no
 * DomainStrategy constant is not an error: it is parked in unknownFields and written back on
 * encode.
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
import okio.ByteString

/**
 * Immutable value type. ipv6_mode gets its wire form from DomainStrategy.ADAPTER, while the other
 * three fields use the plain boolean adapter, and each is left out of the output when at its
 * default.
 */
class RouteOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "resolveDestination",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val resolve_destination: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy#ADAPTER",
        jsonName = "ipv6Mode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val ipv6_mode: DomainStrategy = DomainStrategy.as_is,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "bypassLan",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val bypass_lan: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "allowConnectionFromLan",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val allow_connection_from_lan: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RouteOptions, Nothing>(ADAPTER, unknownFields) {
    public companion object {
        /**
         * LENGTH_DELIMITED lets this message be framed by a byte length when nested in another;
         * the type URL names it when packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RouteOptions> = object : ProtoAdapter<RouteOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            RouteOptions::class, 
            "type.googleapis.com/hiddifyoptions.RouteOptions", 
            Syntax.PROTO_3, 
            null, 
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            override fun encodedSize(value: RouteOptions): Int {
                // Begins with the unknown bytes' length because both encode methods write them
                // verbatim. The per-field conditions must match encode exactly, or an enclosing
                // length prefix would be wrong.
                var size = value.unknownFields.size
                if (value.resolve_destination) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.resolve_destination)
                // ipv6_mode is compared against as_is, the constructor default, so as_is is never
                // written and comes back from an absent tag.
                if (value.ipv6_mode != DomainStrategy.as_is) size += DomainStrategy.ADAPTER.encodedSizeWithTag(2, value.ipv6_mode)
                if (value.bypass_lan) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bypass_lan)
                if (value.allow_connection_from_lan) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_connection_from_lan)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RouteOptions) {
                if (value.resolve_destination) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.resolve_destination)
                if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.ipv6_mode)
                if (value.bypass_lan) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
                if (value.allow_connection_from_lan) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_connection_from_lan)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so fields go in descending tag order
            // with unknown bytes first. The finished bytes match the forward encode: tags 1 to 4,
            // then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: RouteOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.allow_connection_from_lan) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_connection_from_lan)
                if (value.bypass_lan) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
                if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.ipv6_mode)
                if (value.resolve_destination) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.resolve_destination)
            }

            override fun decode(reader: ProtoReader): RouteOptions {
                var resolve_destination = false
                var ipv6_mode: DomainStrategy = DomainStrategy.as_is
                var bypass_lan = false
                var allow_connection_from_lan = false
                // The token must reach endMessageAndGetUnknownFields, which returns everything
                // collected as unknown, including enum numbers added in the catch below.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> resolve_destination = ProtoAdapter.BOOL.decode(reader)
                        // When the number has no DomainStrategy constant, ipv6_mode keeps its
                        // earlier value, normally as_is, and the raw number is stored under tag 2.
                        // On re-encode as_is is skipped while the unknown field is written, so the
                        // same number reappears in the output.
                        2 -> try {
                            ipv6_mode = DomainStrategy.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag overwrites the earlier value, so the last occurrence in
                        // the input wins.
                        3 -> bypass_lan = ProtoAdapter.BOOL.decode(reader)
                        4 -> allow_connection_from_lan = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RouteOptions(
                    resolve_destination = resolve_destination,
                    ipv6_mode = ipv6_mode,
                    bypass_lan = bypass_lan,
                    allow_connection_from_lan = allow_connection_from_lan,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Drops only the unknown bytes, including any unrecognized ipv6_mode numbers kept
            // there; the four declared fields stay as they are.
            override fun redact(value: RouteOptions): RouteOptions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Restores parceled instances by decoding them with ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RouteOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Compares unknownFields as well, so a message holding an unrecognized ipv6_mode number
     * differs from one with as_is and no unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RouteOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (resolve_destination != other.resolve_destination) return false
        if (ipv6_mode != other.ipv6_mode) return false
        if (bypass_lan != other.bypass_lan) return false
        if (allow_connection_from_lan != other.allow_connection_from_lan) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not computed yet. ipv6_mode
        // contributes its enum hashCode, which is identity-based, so this value may differ between
        // processes.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + resolve_destination.hashCode()
            result = result * 37 + ipv6_mode.hashCode()
            result = result * 37 + bypass_lan.hashCode()
            result = result * 37 + allow_connection_from_lan.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * unknownFields are left out, so two unequal messages can print the same text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "resolve_destination=$resolve_destination"
        result += "ipv6_mode=$ipv6_mode"
        result += "bypass_lan=$bypass_lan"
        result += "allow_connection_from_lan=$allow_connection_from_lan"
        return result.joinToString(prefix = "RouteOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; create instances through the constructor or copy.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Defaults every parameter to the current value, so a call changes only the named arguments
     * and keeps unknownFields unless given.
     */
    public fun copy(
        resolve_destination: Boolean = this.resolve_destination,
        ipv6_mode: DomainStrategy = this.ipv6_mode,
        bypass_lan: Boolean = this.bypass_lan,
        allow_connection_from_lan: Boolean = this.allow_connection_from_lan,
        unknownFields: ByteString = this.unknownFields,
    ): RouteOptions = RouteOptions(resolve_destination, ipv6_mode, bypass_lan, allow_connection_from_lan, unknownFields)
}
