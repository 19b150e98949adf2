package com.zenbefen.core.api.extension

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ExtensionResponseType(
  override val `value`: Int,
) : WireEnum {
  /**
   * NOTHING (0) is the proto3 default and the identity value given to the adapter below.
   */
  NOTHING(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtensionResponseType> = object : EnumAdapter<ExtensionResponseType>(
      ExtensionResponseType::class,
      PROTO_3,
      ExtensionResponseType.NOTHING
    ) {
      // Any number but 0 gives null, and the adapter then throws EnumConstantNotFoundException
      // while decoding.
      override fun fromValue(`value`: Int): ExtensionResponseType? = ExtensionResponseType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ExtensionResponseType? = when (`value`) {
      0 -> NOTHING
      else -> null
    }
  }
}
