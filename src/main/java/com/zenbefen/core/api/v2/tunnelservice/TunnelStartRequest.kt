/*
 * Holds the settings for starting a tunnel (an IPv6 flag, a server port, server credentials,
 * routing and NAT flags and a stack name) as an immutable proto3 message with its binary codec and
 * Android Parcelable creator. The companion ADAPTER does all the wire work. Its size,
 * forward-encode, reverse-encode and decode methods treat each field the same way: a field that
 * holds its identity value is left off the wire, and decoding fills it back in. Tags this class
 * does not model are kept as raw bytes in unknownFields, so they survive a decode and re-encode.
 * CREATOR parcels a message through that same ADAPTER.
 */
package com.zenbefen.core.api.v2.tunnelservice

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
 * Each field defaults to its proto3 identity value (false, 0 or the empty string), which is the
 * value OMIT_IDENTITY leaves off the wire. So a default-built message encodes to zero bytes unless
 * unknownFields holds something.
 */
public class TunnelStartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ipv6: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "serverPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val server_port: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serverUsername",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val server_username: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serverPassword",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val server_password: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "strictRoute",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val strict_route: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "endpointIndependentNat",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val endpoint_independent_nat: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val stack: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TunnelStartRequest, Nothing>(ADAPTER, unknownFields) {
  // Builds a new instance rather than changing this one. Any argument left out keeps this
  // message's value, unknownFields included.
  public fun copy(
    ipv6: Boolean = this.ipv6,
    server_port: Int = this.server_port,
    server_username: String = this.server_username,
    server_password: String = this.server_password,
    strict_route: Boolean = this.strict_route,
    endpoint_independent_nat: Boolean = this.endpoint_independent_nat,
    stack: String = this.stack,
    unknownFields: ByteString = this.unknownFields,
  ): TunnelStartRequest = TunnelStartRequest(ipv6, server_port, server_username, server_password,
      strict_route, endpoint_independent_nat, stack, unknownFields)

  // Throws on every call, so a changed message is made with copy or the constructor instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelStartRequest) return false
    // unknownFields takes part in equality, so two messages with the same declared fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (ipv6 != other.ipv6) return false
    if (server_port != other.server_port) return false
    if (server_username != other.server_username) return false
    if (server_password != other.server_password) return false
    if (strict_route != other.strict_route) return false
    if (endpoint_independent_nat != other.endpoint_independent_nat) return false
    if (stack != other.stack) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet. A
    // message whose hash really works out to 0 is therefore recomputed on every call. Fields are
    // folded in as result * 37 + fieldHash, and Int overflow simply wraps.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ipv6.hashCode()
      result = result * 37 + server_port.hashCode()
      result = result * 37 + server_username.hashCode()
      result = result * 37 + server_password.hashCode()
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + endpoint_independent_nat.hashCode()
      result = result * 37 + stack.hashCode()
      hashCode = result
    }
    return result
  }

  // Every declared field is listed in declaration order. String fields pass through sanitize,
  // while the booleans and the port are printed as they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ipv6=$ipv6"""
    result += """server_port=$server_port"""
    result += """server_username=${sanitize(server_username)}"""
    result += """server_password=${sanitize(server_password)}"""
    result += """strict_route=$strict_route"""
    result += """endpoint_independent_nat=$endpoint_independent_nat"""
    result += """stack=${sanitize(stack)}"""
    return result.joinToString(prefix = "TunnelStartRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Uses length-delimited encoding with proto3 rules. The type URL and source path given here
     * identify the message in its schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TunnelStartRequest> = object : ProtoAdapter<TunnelStartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TunnelStartRequest::class, 
      "type.googleapis.com/tunnelservice.TunnelStartRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/tunnelservice/tunnel.proto"
    ) {
      // The size is the unknown bytes plus the tagged size of each field that differs from its
      // default. For example, with only server_port = 1080 set and no unknown bytes, the key for
      // tag 2 takes 1 byte and 1080 needs a 2-byte varint, giving 3. These conditions must match
      // both encoders so the size agrees with the bytes written.
      override fun encodedSize(value: TunnelStartRequest): Int {
        var size = value.unknownFields.size
        if (value.ipv6 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ipv6)
        if (value.server_port != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.server_port)
        if (value.server_username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.server_username)
        if (value.server_password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.server_password)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.strict_route)
        if (value.endpoint_independent_nat != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.endpoint_independent_nat)
        if (value.stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.stack)
        return size
      }

      // Writes tags 1 to 7 in ascending order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: TunnelStartRequest) {
        if (value.ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ipv6)
        if (value.server_port != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.server_port)
        if (value.server_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.server_username)
        if (value.server_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.server_password)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.strict_route)
        if (value.endpoint_independent_nat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.endpoint_independent_nat)
        if (value.stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stack)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back. Writing the unknown bytes first and tag
      // 1 last therefore produces the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: TunnelStartRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stack)
        if (value.endpoint_independent_nat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.endpoint_independent_nat)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.strict_route)
        if (value.server_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.server_password)
        if (value.server_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.server_username)
        if (value.server_port != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.server_port)
        if (value.ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ipv6)
      }

      override fun decode(reader: ProtoReader): TunnelStartRequest {
        // Each local starts at its identity value, so a tag missing from the input leaves the
        // default in place.
        var ipv6: Boolean = false
        var server_port: Int = 0
        var server_username: String = ""
        var server_password: String = ""
        var strict_route: Boolean = false
        var endpoint_independent_nat: Boolean = false
        var stack: String = ""
        // forEachTag visits every tag in the input. Any tag not matched below is read by
        // readUnknownField, and the collected bytes come back as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each occurrence overwrites the previous one, so the
            // last value wins.
            1 -> ipv6 = ProtoAdapter.BOOL.decode(reader)
            2 -> server_port = ProtoAdapter.INT32.decode(reader)
            3 -> server_username = ProtoAdapter.STRING.decode(reader)
            4 -> server_password = ProtoAdapter.STRING.decode(reader)
            5 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            6 -> endpoint_independent_nat = ProtoAdapter.BOOL.decode(reader)
            7 -> stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TunnelStartRequest(
          ipv6 = ipv6,
          server_port = server_port,
          server_username = server_username,
          server_password = server_password,
          strict_route = strict_route,
          endpoint_independent_nat = endpoint_independent_nat,
          stack = stack,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field, server_password included, and only clears the unknown bytes.
      override fun redact(value: TunnelStartRequest): TunnelStartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel carries the same proto bytes as the binary
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TunnelStartRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
