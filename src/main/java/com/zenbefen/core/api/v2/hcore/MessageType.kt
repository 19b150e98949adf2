package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class MessageType(
  override val `value`: Int,
) : WireEnum {
  EMPTY(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageType> = object : EnumAdapter<MessageType>(
      MessageType::class,
      PROTO_3,
      MessageType.EMPTY
    ) {
      override fun fromValue(`value`: Int): MessageType? = MessageType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MessageType? = when (`value`) {
      // 0 is the sole known value; others return null, so the adapter throws
      // EnumConstantNotFoundException when decoding them.
      0 -> EMPTY
      else -> null
    }
  }
}
