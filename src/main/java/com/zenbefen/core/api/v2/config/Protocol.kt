package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Protocol(
  override val `value`: Int,
) : WireEnum {
  /**
   * No constants are declared, so fromValue returns null for every number and the adapter gets no
   * identity value.
   */
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
      Protocol::class,
      PROTO_3,
      null
    ) {
      override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Protocol? = when (`value`) {
      else -> null
    }
  }
}
