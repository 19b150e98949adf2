/*
 * Holds one outbound entry as an immutable proto3 message and carries the Wire adapter that sizes,
 * encodes, decodes and redacts it. The entry has a tag and type, URL test time and delay, a nested
 * IpInfo, selection, group, secure and visible flags, host and port, and upload and download
 * counters. Decoding reads tagged fields into locals and builds the object. Encoding writes only
 * the fields that hold a non-default value, then the preserved unknown bytes. The same adapter
 * also backs Android parceling through CREATOR. equals, hashCode and toString cover every field,
 * and the hash is cached in the base class.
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
import java.time.Instant
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are skipped on the wire when they hold the proto3 default (empty
 * string, 0, false or null). ipinfo, group_selected_tag and group_selected_tag_display have no
 * such label, so they are nullable and are written whenever they are non-null. Tags 13 and 14 are
 * declared between 7 and 8, so the parameter order differs from tag order, and copy and decode
 * both rely on this positional order. unknownFields keeps the bytes of tags that decode does not
 * recognise, so re-encoding returns them.
 */
class OutboundInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val tag: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val type: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", jsonName = "urlTestTime", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val url_test_time: Instant? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "urlTestDelay", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val url_test_delay: Int = 0,
    @field:WireField(tag = 5, adapter = "com.zenbefen.core.api.v2.hcore.IpInfo#ADAPTER", schemaIndex = 4)
    val ipinfo: IpInfo? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isSelected", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val is_selected: Boolean = false,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isGroup", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val is_group: Boolean = false,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupSelectedTag", schemaIndex = 7)
    val group_selected_tag: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupSelectedTagDisplay", schemaIndex = 8)
    val group_selected_tag_display: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isSecure", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val is_secure: Boolean = false,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isVisible", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val is_visible: Boolean = false,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val port: Int = 0,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val host: String = "",
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "tagDisplay", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val tag_display: String = "",
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val upload: Long = 0L,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val download: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OutboundInfo, Nothing>(ADAPTER, unknownFields) {

    // Every field takes part in the comparison, unknownFields included. Two messages that differ
    // only in unrecognised bytes are therefore unequal, which keeps equals consistent with
    // hashCode.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutboundInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        if (type != other.type) return false
        if (url_test_time != other.url_test_time) return false
        if (url_test_delay != other.url_test_delay) return false
        if (ipinfo != other.ipinfo) return false
        if (is_selected != other.is_selected) return false
        if (is_group != other.is_group) return false
        if (group_selected_tag != other.group_selected_tag) return false
        if (group_selected_tag_display != other.group_selected_tag_display) return false
        if (is_secure != other.is_secure) return false
        if (is_visible != other.is_visible) return false
        if (port != other.port) return false
        if (host != other.host) return false
        if (tag_display != other.tag_display) return false
        if (upload != other.upload) return false
        if (download != other.download) return false
        return true
    }

    // The base class's hashCode slot serves as a cache, and 0 means not yet computed. This is
    // valid because every field is immutable. A message whose real hash comes out as 0 is
    // recomputed on each call but always gives the same value. Reordering these steps changes the
    // hash values but not their consistency with equals.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + type.hashCode()
            // Null nullable fields contribute 0, so an absent url_test_time and an absent ipinfo
            // both hash the same way.
            result = result * 37 + (url_test_time?.hashCode() ?: 0)
            result = result * 37 + url_test_delay.hashCode()
            result = result * 37 + (ipinfo?.hashCode() ?: 0)
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + is_group.hashCode()
            result = result * 37 + (group_selected_tag?.hashCode() ?: 0)
            result = result * 37 + (group_selected_tag_display?.hashCode() ?: 0)
            result = result * 37 + is_secure.hashCode()
            result = result * 37 + is_visible.hashCode()
            result = result * 37 + port.hashCode()
            result = result * 37 + host.hashCode()
            result = result * 37 + tag_display.hashCode()
            result = result * 37 + upload.hashCode()
            result = result * 37 + download.hashCode()
            super.hashCode = result
        }
        return result
    }

    // String fields go through sanitize before printing. Nullable fields are left out entirely
    // when null, while non-null defaults such as port=0 or is_group=false are always listed. For
    // example, a null ipinfo produces no ipinfo entry at all.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tag=${sanitize(tag)}"""
        result += """type=${sanitize(type)}"""
        if (url_test_time != null) result += """url_test_time=${url_test_time}"""
        result += """url_test_delay=$url_test_delay"""
        if (ipinfo != null) result += """ipinfo=$ipinfo"""
        result += """is_selected=$is_selected"""
        result += """is_group=$is_group"""
        if (group_selected_tag != null) result += """group_selected_tag=${sanitize(group_selected_tag)}"""
        if (group_selected_tag_display != null) result += """group_selected_tag_display=${sanitize(group_selected_tag_display)}"""
        result += """is_secure=$is_secure"""
        result += """is_visible=$is_visible"""
        result += """port=$port"""
        result += """host=${sanitize(host)}"""
        result += """tag_display=${sanitize(tag_display)}"""
        result += """upload=$upload"""
        result += """download=$download"""
        return result.joinToString(prefix = "OutboundInfo{", separator = ", ", postfix = "}")
    }

    // This build has no builders, so this call always throws. Use copy to derive a changed
    // instance instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, so copy(port = 8080) changes only port and
    // keeps all other fields, unknownFields included. The arguments are passed positionally and
    // must stay in constructor order.
    fun copy(
        tag: String = this.tag,
        type: String = this.type,
        url_test_time: Instant? = this.url_test_time,
        url_test_delay: Int = this.url_test_delay,
        ipinfo: IpInfo? = this.ipinfo,
        is_selected: Boolean = this.is_selected,
        is_group: Boolean = this.is_group,
        group_selected_tag: String? = this.group_selected_tag,
        group_selected_tag_display: String? = this.group_selected_tag_display,
        is_secure: Boolean = this.is_secure,
        is_visible: Boolean = this.is_visible,
        port: Int = this.port,
        host: String = this.host,
        tag_display: String = this.tag_display,
        upload: Long = this.upload,
        download: Long = this.download,
        unknownFields: ByteString = this.unknownFields
    ): OutboundInfo = OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected, is_group, group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host, tag_display, upload, download, unknownFields)

    companion object {
        // ADAPTER must stay declared above CREATOR, because companion initializers run in textual
        // order and CREATOR reads ADAPTER when it is created. The adapter is also passed to the
        // base constructor, so every instance shares it.
        @JvmField
        val ADAPTER: ProtoAdapter<OutboundInfo> = object : ProtoAdapter<OutboundInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            OutboundInfo::class, 
            "type.googleapis.com/hcore.OutboundInfo", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            // This must count exactly what encode writes, with the same skip conditions for each
            // field. Otherwise the length prefix written for this message inside an enclosing
            // message would be wrong. The count starts from the unknownFields size because encode
            // appends those bytes unchanged. For example, tag = "ab" adds 4 bytes: 1 key byte, 1
            // length byte and 2 data bytes.
            override fun encodedSize(value: OutboundInfo): Int {
                var size = value.unknownFields.size
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                if (value.url_test_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.url_test_time)
                if (value.url_test_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.url_test_delay)
                // There is no guard here because Wire's encodedSizeWithTag counts 0 for a null
                // value, and encode likewise writes nothing for null.
                size += IpInfo.ADAPTER.encodedSizeWithTag(5, value.ipinfo)
                if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_selected)
                if (value.is_group) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_group)
                // Only null is skipped for tags 13 and 14. A non-null empty string is still
                // counted and written, which lets a receiver tell an empty value apart from an
                // absent one.
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.group_selected_tag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.group_selected_tag_display)
                if (value.is_secure) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_secure)
                if (value.is_visible) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_visible)
                // As uint32, a negative Int is sized as its unsigned 32-bit value. For example, -1
                // becomes 4294967295 and takes 5 bytes. A negative url_test_delay under INT32
                // instead takes the full 10-byte varint.
                if (value.port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.port)
                if (value.host != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.host)
                if (value.tag_display != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.tag_display)
                if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.upload)
                if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.download)
                return size
            }

            // Fields are written in declaration order, not ascending tag order (1 to 7, then 13,
            // 14, then 8 to 12, then 15, 16). Protobuf readers accept any field order, and decode
            // dispatches on tag alone.
            override fun encode(writer: ProtoWriter, value: OutboundInfo) {
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.url_test_time)
                if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.url_test_delay)
                IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
                if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
                if (value.is_group) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
                if (value.is_secure) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
                if (value.is_visible) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
                if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
                if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
                if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
                // The unknown bytes are copied through as they are, after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so these calls mirror the forward
            // encode in exact reverse. The resulting bytes then match the forward order, with
            // unknownFields still last. A new field must be added to both encode methods in
            // mirrored positions, and to encodedSize.
            override fun encode(writer: ReverseProtoWriter, value: OutboundInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
                if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
                if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
                if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
                if (value.is_visible) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
                if (value.is_secure) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
                if (value.is_group) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
                if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
                IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
                if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.url_test_delay)
                if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.url_test_time)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
            }

            // Each local starts at the proto3 default, so a field missing from the input comes out
            // as that default. Because each assignment overwrites, a tag seen twice keeps the
            // later value.
            override fun decode(reader: ProtoReader): OutboundInfo {
                var tag = ""
                var type = ""
                var url_test_time: Instant? = null
                var url_test_delay = 0
                var ipinfo: IpInfo? = null
                var is_selected = false
                var is_group = false
                var group_selected_tag: String? = null
                var group_selected_tag_display: String? = null
                var is_secure = false
                var is_visible = false
                var port = 0
                var host = ""
                var tag_display = ""
                var upload = 0L
                var download = 0L
                // The token from beginMessage bounds this message within the stream and must be
                // handed to endMessageAndGetUnknownFields. nextTag returns -1 once the message's
                // bytes are used up, which ends the loop.
                val token = reader.beginMessage()
                var field = reader.nextTag()
                while (field != -1) {
                    // Any tag not listed here goes to readUnknownField. That skips its payload and
                    // records it under the token, so it reappears in unknownFields.
                    when (field) {
                        1 -> tag = ProtoAdapter.STRING.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        3 -> url_test_time = ProtoAdapter.INSTANT.decode(reader)
                        4 -> url_test_delay = ProtoAdapter.INT32.decode(reader)
                        5 -> ipinfo = IpInfo.ADAPTER.decode(reader)
                        6 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                        7 -> is_group = ProtoAdapter.BOOL.decode(reader)
                        13 -> group_selected_tag = ProtoAdapter.STRING.decode(reader)
                        14 -> group_selected_tag_display = ProtoAdapter.STRING.decode(reader)
                        8 -> is_secure = ProtoAdapter.BOOL.decode(reader)
                        9 -> is_visible = ProtoAdapter.BOOL.decode(reader)
                        // The unsigned 32-bit value is stored in a signed Int, so values of
                        // 2147483648 and above read back as negative numbers.
                        10 -> port = ProtoAdapter.UINT32.decode(reader)
                        11 -> host = ProtoAdapter.STRING.decode(reader)
                        12 -> tag_display = ProtoAdapter.STRING.decode(reader)
                        15 -> upload = ProtoAdapter.INT64.decode(reader)
                        16 -> download = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(field)
                    }
                    field = reader.nextTag()
                }
                // This call has to follow the loop, since only then have all unknown tags been
                // recorded for this token.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // The arguments follow constructor order, not tag order, so group_selected_tag and
                // group_selected_tag_display come right after is_group.
                return OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected, is_group, group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host, tag_display, upload, download, unknownFields)
            }

            // Redaction clears unknownFields and passes the nested Instant and IpInfo through
            // their own adapters' redact. No field here is marked as redacted, so every other
            // value is copied unchanged.
            override fun redact(value: OutboundInfo): OutboundInfo = value.copy(
                url_test_time = value.url_test_time?.let { ProtoAdapter.INSTANT.redact(it) },
                ipinfo = value.ipinfo?.let { IpInfo.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version identifier. Changing it makes forms serialized
        // under the old value fail to deserialize.
        private const val serialVersionUID: Long = 0L

        // Parceling goes through ADAPTER, so a Parcel carries this message's protobuf bytes rather
        // than field-by-field writes.
        @JvmField
        val CREATOR: Parcelable.Creator<OutboundInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
