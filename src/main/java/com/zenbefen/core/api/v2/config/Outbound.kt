package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Outbound(
  override val `value`: Int,
) : WireEnum {
  proxy(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Outbound> = object : EnumAdapter<Outbound>(
      Outbound::class,
      PROTO_3,
      Outbound.proxy
    ) {
      override fun fromValue(`value`: Int): Outbound? = Outbound.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Outbound? = when (`value`) {
      // Only 0 is known here; any other number gives null, and decoding it throws
      // EnumConstantNotFoundException.
      0 -> proxy
      else -> null
    }
  }
}
