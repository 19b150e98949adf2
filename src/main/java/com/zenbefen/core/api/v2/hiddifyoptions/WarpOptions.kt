/*
 * Holds the WARP settings message and converts it between in-memory values and protobuf bytes. The
 * class keeps eleven known fields plus any unrecognized bytes, and its companion ADAPTER does the
 * encoding, sizing, decoding and redaction. Encoding first asks encodedSize for the byte count,
 * then writes fields forward through ProtoWriter or backward through ReverseProtoWriter, and
 * decoding rebuilds a new instance field by field. Values that equal their defaults (empty string,
 * false, zero, null) are left out of the bytes, so an absent field and a default field read back
 * the same. CREATOR lets Android parcels reuse the same adapter.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Immutable message whose fields carry their proto tag and adapter in the WireField annotations;
 * tags run 1, 2, 3, then 5 through 12, so a tag 4 on the wire is not read as a field and ends up
 * in unknownFields. The adapters named for fake_packet_size and fake_packet_delay are this
 * package's IntRange, not the Kotlin range type. clean_port is read as UINT32 into an Int, so wire
 * values above Int.MAX_VALUE come back negative.
 */
class WarpOptions(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "enableWarp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val enable_warp: Boolean = false,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val mode: String = "",
    @field:WireField(
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpWireguardConfig#ADAPTER",
        jsonName = "wireguardConfig",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 5
    )
    val wireguard_config: WarpWireguardConfig? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "fakePackets",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 6
    )
    val fake_packets: String = "",
    @field:WireField(
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
        jsonName = "fakePacketSize",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 7
    )
    val fake_packet_size: IntRange? = null,
    @field:WireField(
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
        jsonName = "fakePacketDelay",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 8
    )
    val fake_packet_delay: IntRange? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "fakePacketMode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 9
    )
    val fake_packet_mode: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "cleanIp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 10
    )
    val clean_ip: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "cleanPort",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 11
    )
    val clean_port: Int = 0,
    @field:WireField(
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.WarpAccount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 12
    )
    val account: WarpAccount? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpOptions, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so a changed instance can only be made through copy or the constructor.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields as well as every known field, so two messages with equal known values
    // but different unrecognized bytes are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpOptions) return false
        // Checked first of the fields, so unrecognized bytes alone can make two messages differ.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (enable_warp != other.enable_warp) return false
        if (mode != other.mode) return false
        if (wireguard_config != other.wireguard_config) return false
        if (fake_packets != other.fake_packets) return false
        if (fake_packet_size != other.fake_packet_size) return false
        if (fake_packet_delay != other.fake_packet_delay) return false
        if (fake_packet_mode != other.fake_packet_mode) return false
        if (clean_ip != other.clean_ip) return false
        if (clean_port != other.clean_port) return false
        if (account != other.account) return false
        return true
    }

    // Caches the result in the inherited hashCode field; zero means not yet computed, so a hash
    // that really comes out as zero is recomputed on each call.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, for example a running value of 2
            // and an id hash of 5 gives 2 * 37 + 5 = 79; Int overflow simply wraps.
            result = result * 37 + id.hashCode()
            result = result * 37 + enable_warp.hashCode()
            result = result * 37 + mode.hashCode()
            // Null nested messages add 0, matching how equals treats two nulls as equal.
            result = result * 37 + (wireguard_config?.hashCode() ?: 0)
            result = result * 37 + fake_packets.hashCode()
            result = result * 37 + (fake_packet_size?.hashCode() ?: 0)
            result = result * 37 + (fake_packet_delay?.hashCode() ?: 0)
            result = result * 37 + fake_packet_mode.hashCode()
            result = result * 37 + clean_ip.hashCode()
            result = result * 37 + clean_port.hashCode()
            result = result * 37 + (account?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // String fields are always printed, even when empty, and passed through sanitize; nested
    // messages are printed only when not null. unknownFields never appear in the output.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """enable_warp=$enable_warp"""
        result += """mode=${sanitize(mode)}"""
        if (wireguard_config != null) result += """wireguard_config=$wireguard_config"""
        result += """fake_packets=${sanitize(fake_packets)}"""
        if (fake_packet_size != null) result += """fake_packet_size=$fake_packet_size"""
        if (fake_packet_delay != null) result += """fake_packet_delay=$fake_packet_delay"""
        result += """fake_packet_mode=${sanitize(fake_packet_mode)}"""
        result += """clean_ip=${sanitize(clean_ip)}"""
        result += """clean_port=$clean_port"""
        if (account != null) result += """account=$account"""
        // With only mode set to "x" and the rest at defaults, the output starts WarpOptions{id=,
        // enable_warp=false, mode=x, ...}.
        return result.joinToString(
            prefix = "WarpOptions{",
            separator = ", ",
            postfix = "}",
        )
    }

    // Every argument defaults to the current value, so callers name only the fields they change;
    // unknownFields are carried over unless replaced.
    public fun copy(
        id: String = this.id,
        enable_warp: Boolean = this.enable_warp,
        mode: String = this.mode,
        wireguard_config: WarpWireguardConfig? = this.wireguard_config,
        fake_packets: String = this.fake_packets,
        fake_packet_size: IntRange? = this.fake_packet_size,
        fake_packet_delay: IntRange? = this.fake_packet_delay,
        fake_packet_mode: String = this.fake_packet_mode,
        clean_ip: String = this.clean_ip,
        clean_port: Int = this.clean_port,
        account: WarpAccount? = this.account,
        unknownFields: ByteString = this.unknownFields,
    ): WarpOptions = WarpOptions(id, enable_warp, mode, wireguard_config, fake_packets, fake_packet_size, fake_packet_delay, fake_packet_mode, clean_ip, clean_port, account, unknownFields)

    // Holds the shared adapter, the parcel creator and the serialization version for every
    // WarpOptions.
    public companion object {
        // The adapter is registered under the type URL and proto file shown, as proto3 with no
        // known default value.
        @JvmField
        public val ADAPTER: ProtoAdapter<WarpOptions> = object : ProtoAdapter<WarpOptions>(
            FieldEncoding.LENGTH_DELIMITED,
            WarpOptions::class,
            "type.googleapis.com/hiddifyoptions.WarpOptions",
            Syntax.PROTO_3,
            null,
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            // Must skip exactly the same fields that both encode methods skip, otherwise the
            // length prefix written for a nested message would not match its bytes.
            public override fun encodedSize(value: WarpOptions): Int {
                // Unknown bytes are counted as they are, since they are written back unchanged.
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.enable_warp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_warp)
                if (value.mode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mode)
                if (value.wireguard_config != null) size += WarpWireguardConfig.ADAPTER.encodedSizeWithTag(5, value.wireguard_config)
                if (value.fake_packets != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.fake_packets)
                if (value.fake_packet_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(7, value.fake_packet_size)
                if (value.fake_packet_delay != null) size += IntRange.ADAPTER.encodedSizeWithTag(8, value.fake_packet_delay)
                if (value.fake_packet_mode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.fake_packet_mode)
                if (value.clean_ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.clean_ip)
                // A port of 0 costs no bytes, so it can't be told apart from no port on the wire.
                if (value.clean_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.clean_port)
                if (value.account != null) size += WarpAccount.ADAPTER.encodedSizeWithTag(12, value.account)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last.
            public override fun encode(writer: ProtoWriter, value: WarpOptions) {
                // An id of "" writes nothing, so an empty id decodes back as "" with no bytes
                // spent.
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.enable_warp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_warp)
                if (value.mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mode)
                if (value.wireguard_config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 5, value.wireguard_config)
                if (value.fake_packets != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fake_packets)
                if (value.fake_packet_size != null) IntRange.ADAPTER.encodeWithTag(writer, 7, value.fake_packet_size)
                if (value.fake_packet_delay != null) IntRange.ADAPTER.encodeWithTag(writer, 8, value.fake_packet_delay)
                if (value.fake_packet_mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.fake_packet_mode)
                if (value.clean_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.clean_ip)
                if (value.clean_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.clean_port)
                if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 12, value.account)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields are written in
            // descending tag order and the unknown bytes first; the resulting bytes match the
            // forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: WarpOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 12, value.account)
                if (value.clean_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.clean_port)
                if (value.clean_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.clean_ip)
                if (value.fake_packet_mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.fake_packet_mode)
                if (value.fake_packet_delay != null) IntRange.ADAPTER.encodeWithTag(writer, 8, value.fake_packet_delay)
                if (value.fake_packet_size != null) IntRange.ADAPTER.encodeWithTag(writer, 7, value.fake_packet_size)
                if (value.fake_packets != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fake_packets)
                if (value.wireguard_config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 5, value.wireguard_config)
                if (value.mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mode)
                if (value.enable_warp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_warp)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Starts every local at its proto3 default, so any field missing from the input keeps
            // that default.
            public override fun decode(reader: ProtoReader): WarpOptions {
                var id: String = ""
                var enable_warp: Boolean = false
                var mode: String = ""
                var wireguard_config: WarpWireguardConfig? = null
                var fake_packets: String = ""
                var fake_packet_size: IntRange? = null
                var fake_packet_delay: IntRange? = null
                var fake_packet_mode: String = ""
                var clean_ip: String = ""
                var clean_port: Int = 0
                var account: WarpAccount? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop so the reader closes this message and returns the bytes it kept.
                val unknownFields = reader.beginMessage()
                // Loops until nextTag returns -1, which marks the end of this message.
                while (true) {
                    // If a tag appears more than once, the last value replaces the earlier one,
                    // nested messages included; they are not merged.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each known tag reads with the same adapter used to write it.
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> enable_warp = ProtoAdapter.BOOL.decode(reader)
                        3 -> mode = ProtoAdapter.STRING.decode(reader)
                        5 -> wireguard_config = WarpWireguardConfig.ADAPTER.decode(reader)
                        6 -> fake_packets = ProtoAdapter.STRING.decode(reader)
                        7 -> fake_packet_size = IntRange.ADAPTER.decode(reader)
                        8 -> fake_packet_delay = IntRange.ADAPTER.decode(reader)
                        9 -> fake_packet_mode = ProtoAdapter.STRING.decode(reader)
                        10 -> clean_ip = ProtoAdapter.STRING.decode(reader)
                        // The UINT32 read fills an Int, so a large unsigned value lands as a
                        // negative number, as noted on the class.
                        11 -> clean_port = ProtoAdapter.UINT32.decode(reader)
                        // Tags not listed here, such as 4 or 13, go to readUnknownField, which
                        // stores them for re-encoding.
                        12 -> account = WarpAccount.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local tied to its own parameter.
                return WarpOptions(
                    id = id,
                    enable_warp = enable_warp,
                    mode = mode,
                    wireguard_config = wireguard_config,
                    fake_packets = fake_packets,
                    fake_packet_size = fake_packet_size,
                    fake_packet_delay = fake_packet_delay,
                    fake_packet_mode = fake_packet_mode,
                    clean_ip = clean_ip,
                    clean_port = clean_port,
                    account = account,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Returns a copy in which each non-null nested message is redacted by its own adapter
            // and unknownFields are emptied. The string, boolean and port fields are copied
            // unchanged.
            public override fun redact(value: WarpOptions): WarpOptions = value.copy(
                wireguard_config = value.wireguard_config?.let(WarpWireguardConfig.ADAPTER::redact),
                fake_packet_size = value.fake_packet_size?.let(IntRange.ADAPTER::redact),
                fake_packet_delay = value.fake_packet_delay?.let(IntRange.ADAPTER::redact),
                account = value.account?.let(WarpAccount.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the protobuf bytes produced by ADAPTER, so a parcel holds the same data as
        // a normal encode.
        @JvmField
        public val CREATOR: Parcelable.Creator<WarpOptions> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization version number at 0.
        private const val serialVersionUID: Long = 0L
    }
}
