/*
 * Holds five string settings for a WireGuard connection (private key, local IPv4 and IPv6
 * addresses, peer public key and client id) as an immutable proto3 message, and converts it to and
 * from protobuf bytes and Android parcels. The companion ADAPTER does all of the byte work.
 * encodedSize and both encode methods write only the non-empty fields by tag. decode rebuilds an
 * instance from tags 1 to 5 and keeps any other tags as unknownFields, and CREATOR reuses the same
 * adapter for parceling. Instances change only through copy, and equals and hashCode compare the
 * same six values.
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

public class WarpWireguardConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "privateKey",
    schemaIndex = 0,
  )
  public val private_key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "localAddressIpv4",
    schemaIndex = 1,
  )
  public val local_address_ipv4: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "localAddressIpv6",
    schemaIndex = 2,
  )
  public val local_address_ipv6: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerPublicKey",
    schemaIndex = 3,
  )
  public val peer_public_key: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientId",
    schemaIndex = 4,
  )
  public val client_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpWireguardConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpWireguardConfig) return false
    // Preserved unknown bytes count toward equality, so two messages with identical strings but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (private_key != other.private_key) return false
    if (local_address_ipv4 != other.local_address_ipv4) return false
    if (local_address_ipv6 != other.local_address_ipv6) return false
    if (peer_public_key != other.peer_public_key) return false
    if (client_id != other.client_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed; a hash that
    // really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each value folds in as result * 37 + hash; for example, a running result of 1 and a field
      // hash of 2 give 39.
      result = result * 37 + private_key.hashCode()
      result = result * 37 + local_address_ipv4.hashCode()
      result = result * 37 + local_address_ipv6.hashCode()
      result = result * 37 + peer_public_key.hashCode()
      result = result * 37 + client_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """private_key=${sanitize(private_key)}"""
    result += """local_address_ipv4=${sanitize(local_address_ipv4)}"""
    result += """local_address_ipv6=${sanitize(local_address_ipv6)}"""
    result += """peer_public_key=${sanitize(peer_public_key)}"""
    result += """client_id=${sanitize(client_id)}"""
    return result.joinToString(prefix = "WarpWireguardConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(client_id = "x") changes only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    private_key: String = this.private_key,
    local_address_ipv4: String = this.local_address_ipv4,
    local_address_ipv6: String = this.local_address_ipv6,
    peer_public_key: String = this.peer_public_key,
    client_id: String = this.client_id,
    unknownFields: ByteString = this.unknownFields,
  ): WarpWireguardConfig = WarpWireguardConfig(private_key, local_address_ipv4, local_address_ipv6,
      peer_public_key, client_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WarpWireguardConfig> = object :
        ProtoAdapter<WarpWireguardConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpWireguardConfig::class, 
      "type.googleapis.com/hiddifyoptions.WarpWireguardConfig", 
      PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // A field holding the empty default adds nothing because proto3 omits identity values. For
      // example, private_key "ab" adds 4 bytes: one tag byte for tag 1, one length byte and two
      // UTF-8 bytes.
      override fun encodedSize(value: WarpWireguardConfig): Int {
        var size = value.unknownFields.size
        if (value.private_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.private_key)
        if (value.local_address_ipv4 != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.local_address_ipv4)
        if (value.local_address_ipv6 != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.local_address_ipv6)
        if (value.peer_public_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.peer_public_key)
        if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
        return size
      }

      // Writes fields in ascending tag order and skips empty strings, so this must agree with
      // encodedSize for the length prefix to match the bytes written.
      override fun encode(writer: ProtoWriter, value: WarpWireguardConfig) {
        if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
        if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.local_address_ipv4)
        if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.local_address_ipv6)
        if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.peer_public_key)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        // Unknown bytes go after the known fields and are copied back unchanged, so tags this
        // class does not know survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes come first here and
      // then tags 5 down to 1. The final byte order is the same as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: WarpWireguardConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.peer_public_key)
        if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.local_address_ipv6)
        if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.local_address_ipv4)
        if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
      }

      // Every field starts at the empty string, so a tag that is absent from the input decodes to
      // its default.
      override fun decode(reader: ProtoReader): WarpWireguardConfig {
        var private_key: String = ""
        var local_address_ipv4: String = ""
        var local_address_ipv6: String = ""
        var peer_public_key: String = ""
        var client_id: String = ""
        // forEachTag runs once per tag until the message ends and returns the bytes collected by
        // readUnknownField as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> private_key = ProtoAdapter.STRING.decode(reader)
            2 -> local_address_ipv4 = ProtoAdapter.STRING.decode(reader)
            3 -> local_address_ipv6 = ProtoAdapter.STRING.decode(reader)
            4 -> peer_public_key = ProtoAdapter.STRING.decode(reader)
            5 -> client_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpWireguardConfig(
          private_key = private_key,
          local_address_ipv4 = local_address_ipv4,
          local_address_ipv6 = local_address_ipv6,
          peer_public_key = peer_public_key,
          client_id = client_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the five declared strings are kept as they are.
      override fun redact(value: WarpWireguardConfig): WarpWireguardConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels carry the same protobuf encoding through ADAPTER, so parcel contents follow the
    // encode and decode rules above.
    @JvmField
    public val CREATOR: Parcelable.Creator<WarpWireguardConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
