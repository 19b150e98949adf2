package com.zenbefen.core.api.v2.hcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ResponseCode(
  override val `value`: Int,
) : WireEnum {
  OK(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResponseCode> = object : EnumAdapter<ResponseCode>(
      ResponseCode::class,
      PROTO_3,
      ResponseCode.OK
    ) {
      // A null here makes decoding throw EnumConstantNotFoundException; Response.decode catches it
      // and keeps the number as an unknown field.
      override fun fromValue(`value`: Int): ResponseCode? = ResponseCode.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ResponseCode? = when (`value`) {
      0 -> OK
      else -> null
    }
  }
}
