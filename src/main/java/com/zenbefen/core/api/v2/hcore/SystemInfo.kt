/*
 * Holds an immutable proto3 message of eleven numeric, boolean and string fields, plus any unknown
 * fields, and a Wire ProtoAdapter that converts it to and from the protobuf wire format. Encoding
 * runs through encodedSize and one of the two encode overloads. Each of these skips a field that
 * holds its default (zero, false or the empty string), so defaults never reach the wire. decode
 * starts every field at that same default, so a skipped field reads back unchanged. The single
 * ADAPTER also backs CREATOR, so Android parceling uses the same bytes, while equals, hashCode and
 * toString walk the fields in tag order.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Each constructor parameter maps to the protobuf tag in its WireField annotation. OMIT_IDENTITY
 * marks proto3 fields that are left out when equal to their default. jsonName gives the camelCase
 * JSON key, while the Kotlin property keeps its snake_case name. unknownFields keeps the bytes of
 * tags this class does not declare, so they survive a decode followed by a re-encode.
 */
class SystemInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val memory: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val goroutines: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "connectionsIn",
        schemaIndex = 2,
    )
    val connections_in: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "connectionsOut",
        schemaIndex = 3,
    )
    val connections_out: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trafficAvailable",
        schemaIndex = 4,
    )
    val traffic_available: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val uplink: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val downlink: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "uplinkTotal",
        schemaIndex = 7,
    )
    val uplink_total: Long = 0L,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "downlinkTotal",
        schemaIndex = 8,
    )
    val downlink_total: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentOutbound",
        schemaIndex = 9,
    )
    val current_outbound: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentProfile",
        schemaIndex = 10,
    )
    val current_profile: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SystemInfo, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so new values must come from the constructor or copy instead of a builder;
    // the Nothing return type tells the compiler this call never returns normally.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two messages are equal only when the preserved unknown-field bytes and every declared field
    // match. Because of this, two messages with identical known values that carried different
    // extra tags compare as unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (memory != other.memory) return false
        if (goroutines != other.goroutines) return false
        if (connections_in != other.connections_in) return false
        if (connections_out != other.connections_out) return false
        if (traffic_available != other.traffic_available) return false
        if (uplink != other.uplink) return false
        if (downlink != other.downlink) return false
        if (uplink_total != other.uplink_total) return false
        if (downlink_total != other.downlink_total) return false
        if (current_outbound != other.current_outbound) return false
        if (current_profile != other.current_profile) return false
        return true
    }

    // Folds the unknown-field bytes and then each field in tag order with a multiply-by-37 step,
    // so messages that equals treats as equal always get the same hash.
    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed
        var result = super.hashCode
        // A message whose real hash works out to exactly 0 is recomputed on every call, since 0
        // cannot be told apart from "not computed"; the answer is still correct, only never
        // cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + memory.hashCode()
            result = result * 37 + goroutines.hashCode()
            result = result * 37 + connections_in.hashCode()
            result = result * 37 + connections_out.hashCode()
            result = result * 37 + traffic_available.hashCode()
            result = result * 37 + uplink.hashCode()
            result = result * 37 + downlink.hashCode()
            result = result * 37 + uplink_total.hashCode()
            result = result * 37 + downlink_total.hashCode()
            result = result * 37 + current_outbound.hashCode()
            result = result * 37 + current_profile.hashCode()
            // Concurrent callers may each compute and store the value, but they all store the same
            // number, because it is derived only from immutable fields.
            super.hashCode = result
        }
        return result
    }

    // Prints every field in tag order, defaults included, for example SystemInfo{memory=0,
    // goroutines=0, ...}. Unknown fields are not shown, and strings appear unquoted, so an empty
    // current_profile prints as current_profile= with nothing after it.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "memory=$memory"
        result += "goroutines=$goroutines"
        result += "connections_in=$connections_in"
        result += "connections_out=$connections_out"
        result += "traffic_available=$traffic_available"
        result += "uplink=$uplink"
        result += "downlink=$downlink"
        result += "uplink_total=$uplink_total"
        result += "downlink_total=$downlink_total"
        result += "current_outbound=$current_outbound"
        result += "current_profile=$current_profile"
        return result.joinToString(prefix = "SystemInfo{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to this message's current value, so copy(uplink = 5L) changes only
    // uplink and keeps every other field and the unknown fields; redact below relies on this to
    // clear just unknownFields.
    fun copy(
        memory: Long = this.memory,
        goroutines: Int = this.goroutines,
        connections_in: Int = this.connections_in,
        connections_out: Int = this.connections_out,
        traffic_available: Boolean = this.traffic_available,
        uplink: Long = this.uplink,
        downlink: Long = this.downlink,
        uplink_total: Long = this.uplink_total,
        downlink_total: Long = this.downlink_total,
        current_outbound: String = this.current_outbound,
        current_profile: String = this.current_profile,
        unknownFields: ByteString = this.unknownFields,
    ): SystemInfo = SystemInfo(memory, goroutines, connections_in, connections_out, traffic_available,
        uplink, downlink, uplink_total, downlink_total, current_outbound, current_profile,
        unknownFields)

    companion object {
        // The message itself is LENGTH_DELIMITED, so when it is nested in another message it is
        // written with a length prefix. The type URL and proto path identify the schema entry, for
        // example when the message is packed into a protobuf Any.
        @JvmField
        val ADAPTER: ProtoAdapter<SystemInfo> = object : ProtoAdapter<SystemInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            SystemInfo::class,
            "type.googleapis.com/hcore.SystemInfo",
            PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            // Must count exactly what encode writes, using the same default checks, because the
            // forward writer uses this number as the length prefix of a nested message. For
            // example, memory = 1 with every other field at its default gives 1 tag byte plus 1
            // varint byte, 2 bytes in total.
            override fun encodedSize(`value`: SystemInfo): Int {
                var size = value.unknownFields.size
                if (value.memory != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.memory)
                // INT32 sign-extends negative values, so goroutines = -1 still costs ten varint
                // bytes plus one tag byte, the same as a negative INT64.
                if (value.goroutines != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
                    value.goroutines)
                if (value.connections_in != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                    value.connections_in)
                if (value.connections_out != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                    value.connections_out)
                // Only true is written; false is the default and takes no space on the wire.
                if (value.traffic_available) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
                    value.traffic_available)
                if (value.uplink != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
                    value.uplink)
                if (value.downlink != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7,
                    value.downlink)
                if (value.uplink_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8,
                    value.uplink_total)
                if (value.downlink_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9,
                    value.downlink_total)
                // Comparing against the empty string means an empty value and an absent one encode
                // identically. STRING size is the UTF-8 byte count plus its length prefix plus the
                // tag byte.
                if (value.current_outbound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                    value.current_outbound)
                if (value.current_profile != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                    value.current_profile)
                return size
            }

            // Writes the known fields in ascending tag order and appends the unknown bytes last.
            // Re-encoding a decoded message therefore keeps its extra tags, but may move them
            // after the known ones.
            override fun encode(writer: ProtoWriter, `value`: SystemInfo) {
                if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
                if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
                    value.goroutines)
                if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                    value.connections_in)
                if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                    value.connections_out)
                if (value.traffic_available) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                    value.traffic_available)
                if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
                if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
                if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
                    value.uplink_total)
                if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9,
                    value.downlink_total)
                if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                    value.current_outbound)
                if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                    value.current_profile)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so fields go in descending tag order
            override fun encode(writer: ReverseProtoWriter, `value`: SystemInfo) {
                // Written first here, the unknown bytes end up last in the finished output, which
                // matches the layout produced by the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.current_profile)
                if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.current_outbound)
                if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.downlink_total)
                if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.uplink_total)
                if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
                if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
                if (value.traffic_available) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.traffic_available)
                if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.connections_out)
                if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.connections_in)
                if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
                if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
            }

            // Starts each local at its proto3 default and overwrites it for every matching tag. An
            // absent tag leaves the default in place, and a tag that appears twice keeps its last
            // value.
            override fun decode(reader: ProtoReader): SystemInfo {
                var memory: Long = 0L
                var goroutines: Int = 0
                var connections_in: Int = 0
                var connections_out: Int = 0
                var traffic_available: Boolean = false
                var uplink: Long = 0L
                var downlink: Long = 0L
                var uplink_total: Long = 0L
                var downlink_total: Long = 0L
                var current_outbound: String = ""
                var current_profile: String = ""
                // forEachTag reads up to the end of this message and returns the collected
                // unknown-field bytes. Any tag outside 1 to 11 is handed to readUnknownField and
                // kept there rather than dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> memory = ProtoAdapter.INT64.decode(reader)
                        2 -> goroutines = ProtoAdapter.INT32.decode(reader)
                        3 -> connections_in = ProtoAdapter.INT32.decode(reader)
                        4 -> connections_out = ProtoAdapter.INT32.decode(reader)
                        5 -> traffic_available = ProtoAdapter.BOOL.decode(reader)
                        6 -> uplink = ProtoAdapter.INT64.decode(reader)
                        7 -> downlink = ProtoAdapter.INT64.decode(reader)
                        8 -> uplink_total = ProtoAdapter.INT64.decode(reader)
                        9 -> downlink_total = ProtoAdapter.INT64.decode(reader)
                        10 -> current_outbound = ProtoAdapter.STRING.decode(reader)
                        11 -> current_profile = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each decoded local to its property, so a change to the
                // constructor's parameter order cannot shift values between fields.
                return SystemInfo(
                    memory = memory,
                    goroutines = goroutines,
                    connections_in = connections_in,
                    connections_out = connections_out,
                    traffic_available = traffic_available,
                    uplink = uplink,
                    downlink = downlink,
                    uplink_total = uplink_total,
                    downlink_total = downlink_total,
                    current_outbound = current_outbound,
                    current_profile = current_profile,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. No declared field is marked as redacted, so every
            // known value, including both strings, passes through unchanged.
            override fun redact(`value`: SystemInfo): SystemInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Builds the Parcelable creator from ADAPTER, so a SystemInfo read back from a Parcel goes
        // through the same decode logic as any other input.
        @JvmField
        val CREATOR: Parcelable.Creator<SystemInfo> = AndroidMessage.newCreator(ADAPTER)

        // Pins the Java serialization version id to 0, so the id does not change when the shape of
        // the class changes.
        private const val serialVersionUID: Long = 0L
    }
}
