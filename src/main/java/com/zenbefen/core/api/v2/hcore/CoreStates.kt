package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class CoreStates(
  override val `value`: Int,
) : WireEnum {
  STOPPED(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CoreStates> = object : EnumAdapter<CoreStates>(
      CoreStates::class,
      PROTO_3,
      CoreStates.STOPPED
    ) {
      override fun fromValue(`value`: Int): CoreStates? = CoreStates.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CoreStates? = when (`value`) {
      // 0 is the only known state; any other number yields null and makes the adapter throw
      // EnumConstantNotFoundException.
      0 -> STOPPED
      else -> null
    }
  }
}
