/*
 * Carries an account id and an access token as two proto3 string fields in an immutable Android
 * message. The companion ADAPTER sizes, encodes forward and in reverse, decodes and redacts it. It
 * keeps unrecognized tags as unknownFields so they survive a decode and re-encode. equals,
 * hashCode and copy cover the two strings plus those unknown bytes, and CREATOR passes instances
 * through a Parcel in the same encoded form. jsonName maps the snake_case properties to accountId
 * and accessToken in JSON.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Empty strings are the defaults and are omitted when encoding, so after decoding an empty value
 * cannot be told apart from an absent one.
 */
public class WarpAccount(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accountId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val account_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accessToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpAccount) return false
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (access_token != other.access_token) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and stored in the inherited hashCode field. A real hash of 0 looks
    // the same as unset, so it is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + access_token.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both values, access_token included, appear in the text after passing through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """account_id=${sanitize(account_id)}"""
    result += """access_token=${sanitize(access_token)}"""
    return result.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")
  }

  public fun copy(
    account_id: String = this.account_id,
    access_token: String = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WarpAccount> = object :
        ProtoAdapter<WarpAccount>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpAccount::class, 
      "type.googleapis.com/hcore.WarpAccount", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: WarpAccount): Int {
        var size = value.unknownFields.size
        // Each non-empty string adds a key byte, a varint length and its UTF-8 bytes. For example,
        // an account_id of 10 ASCII characters adds 1 + 1 + 10 = 12, and a string of 128 bytes or
        // more needs a two-byte length.
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.account_id)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.access_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WarpAccount) {
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      // This runs opposite to the forward encode because the writer prepends. The final bytes
      // still read field 1, then field 2, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: WarpAccount) {
        writer.writeBytes(value.unknownFields)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.access_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
      }

      public override fun decode(reader: ProtoReader): WarpAccount {
        var account_id: String = ""
        var access_token: String = ""
        // Fields start at their empty defaults and are overwritten as tags 1 and 2 arrive. All
        // other tags are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.STRING.decode(reader)
            2 -> access_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpAccount(
          account_id = account_id,
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; account_id and access_token are copied unchanged.
      public override fun redact(`value`: WarpAccount): WarpAccount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)
  }
}
