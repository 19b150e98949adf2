/*
 * Holds two proto3 booleans, available and enabled, as an immutable Android message. The companion
 * ADAPTER handles sizing, encoding, decoding and redaction. The class's equals, hashCode, toString
 * and copy work on the same two flags plus unknownFields, which holds the raw bytes of tags this
 * schema does not model. CREATOR builds Parcelable instances through ADAPTER, so parcels and wire
 * bytes share one format.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both flags default to false, and false is never written to the wire, so a false field and an
 * absent field decode to the same object.
 */
public class SystemProxyStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val available: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SystemProxyStatus, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemProxyStatus) return false
    // Unknown bytes count toward equality, so two messages with equal flags but different unknown
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (available != other.available) return false
    if (enabled != other.enabled) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cached hash as not yet computed, so a result that happens to be zero is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available.hashCode()
      result = result * 37 + enabled.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """available=$available"""
    result += """enabled=$enabled"""
    return result.joinToString(prefix = "SystemProxyStatus{", separator = ", ", postfix = "}")
  }

  public fun copy(
    available: Boolean = this.available,
    enabled: Boolean = this.enabled,
    unknownFields: ByteString = this.unknownFields,
  ): SystemProxyStatus = SystemProxyStatus(available, enabled, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SystemProxyStatus> = object :
        ProtoAdapter<SystemProxyStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemProxyStatus::class, 
      "type.googleapis.com/hcore.SystemProxyStatus", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: SystemProxyStatus): Int {
        var size = value.unknownFields.size
        // False fields are skipped here just as in encode. Each true flag costs two bytes, one key
        // and one value, so available=true with enabled=false gives 2 plus the unknown bytes.
        if (value.available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.available)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SystemProxyStatus) {
        if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run opposite to the
      // forward encode. The output is the same byte sequence: field 1, then field 2, then the
      // unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: SystemProxyStatus) {
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
      }

      public override fun decode(reader: ProtoReader): SystemProxyStatus {
        var available: Boolean = false
        var enabled: Boolean = false
        // forEachTag returns the bytes of every tag routed to readUnknownField as the new
        // unknownFields. If a known tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available = ProtoAdapter.BOOL.decode(reader)
            2 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SystemProxyStatus(
          available = available,
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both flags and drops only the unknown bytes.
      public override fun redact(`value`: SystemProxyStatus): SystemProxyStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels hold the encoded message bytes, and ADAPTER turns them back into objects.
    @JvmField
    public val CREATOR: Parcelable.Creator<SystemProxyStatus> = AndroidMessage.newCreator(ADAPTER)
  }
}
