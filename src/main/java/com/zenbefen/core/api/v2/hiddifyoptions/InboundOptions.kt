/*
 * Holds inbound listener settings as an immutable protobuf message: three on/off switches, four
 * port numbers, an MTU, a strict-route flag and a stack name string, plus any unrecognized wire
 * bytes. The companion ADAPTER turns instances into proto3 bytes and back, skipping every field
 * that still holds its default, so a fresh instance encodes to nothing but its unknown bytes.
 * equals, hashCode and toString cover all ten fields, and equals and hashCode also cover the
 * unknown bytes. Because newBuilder always throws, copy is the way to derive a changed instance.
 * CREATOR reuses ADAPTER, so an instance passed through an Android Parcel round-trips through the
 * same byte encoding.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each constructor parameter maps to a protobuf tag through its WireField annotation, and
 * OMIT_IDENTITY means false, 0 and the empty string are never written. The four port fields and
 * mtu use UINT32 but are stored as Kotlin Int, so a wire value above 2147483647 shows up here as a
 * negative number. redirect_port carries tag 10 although it is declared sixth, and schemaIndex,
 * not the tag, gives its position in the declaration.
 */
class InboundOptions(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableTun",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val enable_tun: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableTunService",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val enable_tun_service: Boolean = false,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "setSystemProxy",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val set_system_proxy: Boolean = false,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "mixedPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val mixed_port: Int = 0,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "tproxyPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val tproxy_port: Int = 0,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "redirectPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val redirect_port: Int = 0,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "directPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val direct_port: Int = 0,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val mtu: Int = 0,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "strictRoute",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val strict_route: Boolean = false,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tunStack",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val tun_stack: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InboundOptions, Nothing>(ADAPTER, unknownFields) {
  // Always throws, because there is no builder here; callers derive changed instances with copy
  // instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks identity and type first, then the retained unknown bytes, then each field in turn. Two
  // instances with equal fields still differ if one kept unknown bytes from decoding and the other
  // did not.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InboundOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_tun != other.enable_tun) return false
    if (enable_tun_service != other.enable_tun_service) return false
    if (set_system_proxy != other.set_system_proxy) return false
    if (mixed_port != other.mixed_port) return false
    if (tproxy_port != other.tproxy_port) return false
    if (redirect_port != other.redirect_port) return false
    if (direct_port != other.direct_port) return false
    if (mtu != other.mtu) return false
    if (strict_route != other.strict_route) return false
    if (tun_stack != other.tun_stack) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
  // that really comes out as 0 is recomputed on every call. It starts from unknownFields and folds
  // in the ten fields with the multiplier 37, covering the same values equals compares, so equal
  // instances give equal hashes.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_tun.hashCode()
      result = result * 37 + enable_tun_service.hashCode()
      result = result * 37 + set_system_proxy.hashCode()
      result = result * 37 + mixed_port.hashCode()
      result = result * 37 + tproxy_port.hashCode()
      result = result * 37 + redirect_port.hashCode()
      result = result * 37 + direct_port.hashCode()
      result = result * 37 + mtu.hashCode()
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + tun_stack.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_tun=$enable_tun"""
    result += """enable_tun_service=$enable_tun_service"""
    result += """set_system_proxy=$set_system_proxy"""
    result += """mixed_port=$mixed_port"""
    result += """tproxy_port=$tproxy_port"""
    result += """redirect_port=$redirect_port"""
    result += """direct_port=$direct_port"""
    result += """mtu=$mtu"""
    result += """strict_route=$strict_route"""
    // Only the string field goes through sanitize; the booleans and numbers are printed as they
    // are, so an all-default instance prints as InboundOptions{enable_tun=false,
    // enable_tun_service=false, and so on through mtu=0, strict_route=false and the sanitized
    // empty tun_stack.
    result += """tun_stack=${sanitize(tun_stack)}"""
    return result.joinToString(prefix = "InboundOptions{", separator = ", ", postfix = "}")
  }

  // Returns a new instance, because this one cannot change. Any argument left out keeps this
  // instance's value, including its unknown bytes.
  fun copy(
    enable_tun: Boolean = this.enable_tun,
    enable_tun_service: Boolean = this.enable_tun_service,
    set_system_proxy: Boolean = this.set_system_proxy,
    mixed_port: Int = this.mixed_port,
    tproxy_port: Int = this.tproxy_port,
    redirect_port: Int = this.redirect_port,
    direct_port: Int = this.direct_port,
    mtu: Int = this.mtu,
    strict_route: Boolean = this.strict_route,
    tun_stack: String = this.tun_stack,
    unknownFields: ByteString = this.unknownFields,
  ): InboundOptions = InboundOptions(enable_tun, enable_tun_service, set_system_proxy, mixed_port,
      tproxy_port, redirect_port, direct_port, mtu, strict_route, tun_stack, unknownFields)

  companion object {
    // Applies proto3 rules: defaults are skipped on write and restored on read, and tags not
    // listed here are kept as unknown bytes rather than dropped.
    @JvmField
    val ADAPTER: ProtoAdapter<InboundOptions> = object : ProtoAdapter<InboundOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      InboundOptions::class, 
      "type.googleapis.com/hiddifyoptions.InboundOptions", 
      PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must agree byte for byte with both encode overrides, since Wire relies on this size to
      // prefix length-delimited data. Worked example: mixed_port = 2080 costs one tag byte plus
      // two varint bytes, 3 in all, and enable_tun = true costs 2. A negative port value, which is
      // how a large uint32 appears here, takes five varint bytes.
      override fun encodedSize(value: InboundOptions): Int {
        var size = value.unknownFields.size
        if (value.enable_tun != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_tun)
        if (value.enable_tun_service != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_tun_service)
        if (value.set_system_proxy != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.set_system_proxy)
        if (value.mixed_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.mixed_port)
        if (value.tproxy_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tproxy_port)
        if (value.redirect_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.redirect_port)
        if (value.direct_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.direct_port)
        if (value.mtu != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.mtu)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.strict_route)
        if (value.tun_stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.tun_stack)
        return size
      }

      // Writes fields in declaration order, so tag 10 lands between tags 5 and 6; protobuf readers
      // accept fields in any order. The unknown bytes kept from decoding go last, unchanged.
      override fun encode(writer: ProtoWriter, value: InboundOptions) {
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in exactly the
      // opposite order of the forward encode to yield the same bytes. Writing the unknown bytes
      // first here means they end up last.
      override fun encode(writer: ReverseProtoWriter, value: InboundOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
      }

      // Starts every local at its proto3 default, so a field absent from the input stays false, 0
      // or the empty string. If a tag appears twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): InboundOptions {
        var enable_tun: Boolean = false
        var enable_tun_service: Boolean = false
        var set_system_proxy: Boolean = false
        var mixed_port: Int = 0
        var tproxy_port: Int = 0
        var redirect_port: Int = 0
        var direct_port: Int = 0
        var mtu: Int = 0
        var strict_route: Boolean = false
        var tun_stack: String = ""
        // forEachTag hands each field tag to the block and returns the bytes of every field passed
        // to readUnknownField. Those bytes become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_tun = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_tun_service = ProtoAdapter.BOOL.decode(reader)
            3 -> set_system_proxy = ProtoAdapter.BOOL.decode(reader)
            4 -> mixed_port = ProtoAdapter.UINT32.decode(reader)
            5 -> tproxy_port = ProtoAdapter.UINT32.decode(reader)
            10 -> redirect_port = ProtoAdapter.UINT32.decode(reader)
            6 -> direct_port = ProtoAdapter.UINT32.decode(reader)
            7 -> mtu = ProtoAdapter.UINT32.decode(reader)
            8 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            9 -> tun_stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InboundOptions(
          enable_tun = enable_tun,
          enable_tun_service = enable_tun_service,
          set_system_proxy = set_system_proxy,
          mixed_port = mixed_port,
          tproxy_port = tproxy_port,
          redirect_port = redirect_port,
          direct_port = direct_port,
          mtu = mtu,
          strict_route = strict_route,
          tun_stack = tun_stack,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so this keeps all ten values and clears only the unknown
      // bytes.
      override fun redact(value: InboundOptions): InboundOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild an instance from a Parcel by decoding with ADAPTER, which reads the
    // same bytes the adapter writes.
    @JvmField
    val CREATOR: Parcelable.Creator<InboundOptions> = AndroidMessage.newCreator(ADAPTER)
    // Pins the Java serialization version id for this class.
    private const val serialVersionUID: Long = 0L
  }
}
