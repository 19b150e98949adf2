package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class SetupMode(
  override val `value`: Int,
) : WireEnum {
  OLD(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetupMode> = object : EnumAdapter<SetupMode>(
      SetupMode::class,
      PROTO_3,
      SetupMode.OLD
    ) {
      override fun fromValue(`value`: Int): SetupMode? = SetupMode.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SetupMode? = when (`value`) {
      // Any number but 0 gives null, and the adapter then throws EnumConstantNotFoundException
      // during decoding.
      0 -> OLD
      else -> null
    }
  }
}
