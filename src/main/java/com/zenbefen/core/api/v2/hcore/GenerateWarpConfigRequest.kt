/*
 * Defines a proto3 request message holding three strings, license_key, account_id and
 * access_token, with a Wire adapter for protobuf conversion and a Parcelable creator built on it.
 * The three fields use tags 1 to 3 in that order. Each is omitted from the encoding when empty, so
 * decode turns a missing field back into "". Bytes under unrecognized tags are kept in
 * unknownFields and written back out on encode, so fields this message does not declare still pass
 * through. equals and hashCode cover the three strings and those unknown bytes.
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

class GenerateWarpConfigRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "licenseKey",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  val license_key: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accountId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  val account_id: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accessToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateWarpConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; copy is the way to build a modified request.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each omitted argument keeps this instance's value. For example, copy(access_token = "x") keeps
   * the license_key, account_id and unknown bytes.
   */
  public fun copy(
    license_key: String = this.license_key,
    account_id: String = this.account_id,
    access_token: String = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateWarpConfigRequest =
      GenerateWarpConfigRequest(license_key, account_id, access_token, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateWarpConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (license_key != other.license_key) return false
    if (account_id != other.account_id) return false
    if (access_token != other.access_token) return false
    return true
  }

  /**
   * A 0 in super.hashCode marks the hash as not yet computed, and the result is cached after the
   * first call. The fields are folded in the order unknownFields, license_key, account_id,
   * access_token, with a factor of 37 per step and Int overflow wrapping.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + license_key.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + access_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Each string value passes through sanitize before the values are joined as name=value pairs.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """license_key=${sanitize(license_key)}"""
    result += """account_id=${sanitize(account_id)}"""
    result += """access_token=${sanitize(access_token)}"""
    return result.joinToString(prefix = "GenerateWarpConfigRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateWarpConfigRequest> = object :
        ProtoAdapter<GenerateWarpConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateWarpConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateWarpConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Only non-empty strings count. For account_id "a1b" the field costs 1 tag byte, 1 length
      // byte and 3 content bytes, so 5, and a request with all three strings empty sizes to just
      // its unknown bytes.
      public override fun encodedSize(`value`: GenerateWarpConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.license_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.license_key)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.access_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateWarpConfigRequest) {
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes go first and the fields follow in
      // descending tag order. The final output then reads tags 1, 2, 3 followed by the unknown
      // bytes, exactly as the forward encode writes them.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateWarpConfigRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.access_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
      }

      // nextTag returns -1 at the end of the message. Any other tag outside 1 to 3 is read into
      // the unknown-field buffer that endMessageAndGetUnknownFields returns.
      public override fun decode(reader: ProtoReader): GenerateWarpConfigRequest {
        var license_key: String = ""
        var account_id: String = ""
        var access_token: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> license_key = ProtoAdapter.STRING.decode(reader)
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            3 -> access_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateWarpConfigRequest(
          license_key = license_key,
          account_id = account_id,
          access_token = access_token,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Clears unknownFields only; the three declared strings are copied as they are.
      public override fun redact(`value`: GenerateWarpConfigRequest): GenerateWarpConfigRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateWarpConfigRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
