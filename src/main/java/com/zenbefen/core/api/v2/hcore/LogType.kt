package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class LogType(
  override val `value`: Int,
) : WireEnum {
  CORE(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogType> = object : EnumAdapter<LogType>(
      LogType::class,
      PROTO_3,
      LogType.CORE
    ) {
      override fun fromValue(`value`: Int): LogType? = LogType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LogType? = when (`value`) {
      // Only 0 maps to a constant; any other number gives null and decoding it throws
      // EnumConstantNotFoundException.
      0 -> CORE
      else -> null
    }
  }
}
