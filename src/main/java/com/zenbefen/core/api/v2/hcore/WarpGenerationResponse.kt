/*
 * Holds a protobuf message with an optional WarpAccount, a log string and an optional
 * WarpWireguardConfig, together with the ProtoAdapter that converts it to and from bytes. Encoding
 * skips fields left at their defaults and then writes the raw bytes of any unrecognized tags saved
 * during decoding. Because of this, a decode-then-encode round trip keeps data this class does not
 * model. The Android Parcelable creator reuses the same adapter, so parceling and wire encoding
 * share one byte format.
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

import okio.ByteString

/**
 * All properties are read-only, so changed values are made through copy. Null account or config
 * means absent, and an empty log means unset.
 */
public class WarpGenerationResponse(
  @WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.WarpAccount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val account: WarpAccount? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val log: String = "",
  @WireField(
    tag = 3,
    adapter = "com.zenbefen.core.api.v2.hcore.WarpWireguardConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val config: WarpWireguardConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes take part in equality, so two messages with identical known fields but
   * different preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (account != other.account) return false
    if (log != other.log) return false
    if (config != other.config) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored hash of 0 means it has not been computed yet. A message whose hash really is 0 is
    // therefore recomputed on every call, which is still correct.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account?.hashCode() ?: 0)
      result = result * 37 + log.hashCode()
      result = result * 37 + (config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (account != null) result += """account=$account"""
    // The log is always printed, even when empty, while the nested messages appear only when
    // present.
    result += """log=${sanitize(log)}"""
    if (config != null) result += """config=$config"""
    return result.joinToString(prefix = "WarpGenerationResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown fields carry over by default, so a copy still encodes any unrecognized tags the
   * original held.
   */
  public fun copy(
    account: WarpAccount? = this.account,
    log: String = this.log,
    config: WarpWireguardConfig? = this.config,
    unknownFields: ByteString = this.unknownFields,
  ): WarpGenerationResponse = WarpGenerationResponse(account, log, config, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WarpGenerationResponse> = object : ProtoAdapter<WarpGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpGenerationResponse::class, 
      "type.googleapis.com/hcore.WarpGenerationResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The result must match exactly the bytes encode writes. For example, a log of "abc" adds 5
      // bytes: one key byte for tag 2, one length byte and three content bytes.
      public override fun encodedSize(`value`: WarpGenerationResponse): Int {
        var size = value.unknownFields.size
        if (value.account != null) size += WarpAccount.ADAPTER.encodedSizeWithTag(1, value.account)
        if (value.log != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.log)
        if (value.config != null) size += WarpWireguardConfig.ADAPTER.encodedSizeWithTag(3, value.config)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended last.
      public override fun encode(writer: ProtoWriter, `value`: WarpGenerationResponse) {
        if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 1, value.account)
        if (value.log != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log)
        if (value.config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 3, value.config)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes unknown fields first and then the fields in descending tag order.
      public override fun encode(writer: ReverseProtoWriter, `value`: WarpGenerationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 3, value.config)
        if (value.log != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log)
        if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 1, value.account)
      }

      // Each local starts at the value the encoder omits, so a field missing from the input
      // decodes to null or "". If a tag repeats, the later occurrence replaces the earlier one.
      public override fun decode(reader: ProtoReader): WarpGenerationResponse {
        var account: WarpAccount? = null
        var log: String = ""
        var config: WarpWireguardConfig? = null
        // forEachTag loops until the message ends and returns the bytes of every tag sent to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account = WarpAccount.ADAPTER.decode(reader)
            2 -> log = ProtoAdapter.STRING.decode(reader)
            3 -> config = WarpWireguardConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpGenerationResponse(
          account = account,
          log = log,
          config = config,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed through their own adapters' redact and unknown bytes are
      // dropped, while log is kept as it is.
      public override fun redact(`value`: WarpGenerationResponse): WarpGenerationResponse = value.copy(
        account = value.account?.let(WarpAccount.ADAPTER::redact),
        config = value.config?.let(WarpWireguardConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcel holds the same bytes that encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<WarpGenerationResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
