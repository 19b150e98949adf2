package com.zenbefen.core.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.zenbefen.core.api.v2.config.Network
import com.zenbefen.core.api.v2.config.Outbound
import com.zenbefen.core.api.v2.config.Rule
import com.zenbefen.core.api.v2.hcore.CoreInfoResponse
import com.zenbefen.core.api.v2.hcore.CoreStates
import com.zenbefen.core.api.v2.hcore.SetupMode
import com.zenbefen.core.api.v2.hcore.SetupRequest
import com.zenbefen.core.api.v2.hiddifyoptions.MuxOptions
import com.zenbefen.core.api.v2.profile.SubscriptionInfo
import com.zenbefen.core.api.v2.tunnelservice.TunnelResponse
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WireMessagesTest {
  /**
   * The parcel is rewound to 0 before reading and recycled after.
   */
  private fun <M : AndroidMessage<M, *>> parcelTrip(message: M, creator: Parcelable.Creator<M>): M {
    val parcel = Parcel.obtain()
    message.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return creator.createFromParcel(parcel).also { parcel.recycle() }
  }

  /**
   * Decodes and re-encodes so that output bytes can be compared with the input.
   */
  private fun <M> reencode(adapter: ProtoAdapter<M>, hex: String): String =
      ByteString.of(*adapter.encode(adapter.decode(hex.decodeHex()))).hex()

  @Test
  fun setupRequestEncodesDecodesAndKeepsUnknownModeThroughAParcel() {
    val request = SetupRequest(base_path = "/data", flutter_status_port = 7L, listen = "localhost:0",
        debug = true, fix_android_stack = true)
    val bytes = SetupRequest.ADAPTER.encode(request)
    // The streaming ProtoWriter path must give the same bytes as encode.
    val forward = Buffer().also { SetupRequest.ADAPTER.encode(ProtoWriter(it), request) }
    assertArrayEquals(bytes, forward.readByteArray())
    assertEquals(request, SetupRequest.ADAPTER.decode(bytes))
    // A message holding only defaults encodes to no bytes, so SetupMode.OLD is the default.
    assertEquals(0, SetupRequest.ADAPTER.encode(SetupRequest(mode = SetupMode.OLD)).size)

    // base_path "p", then mode 5, which SetupMode does not know.
    val decoded = SetupRequest.ADAPTER.decode("0a01704005".decodeHex())
    // The unknown enum number goes to unknownFields, and mode keeps its default.
    assertEquals(SetupRequest(base_path = "p", unknownFields = "4005".decodeHex()), decoded)
    assertEquals("0a01704005", reencode(SetupRequest.ADAPTER, "0a01704005"))
    assertEquals(decoded, parcelTrip(decoded, SetupRequest.CREATOR))
    // Redact drops the unknown fields.
    assertEquals(SetupRequest(base_path = "p"), SetupRequest.ADAPTER.redact(decoded))
  }

  @Test
  fun unknownTagsAreKeptAndToStringSanitizes() {
    // message "a,b" then tag 100 = 1, a field this build does not know.
    val tunnel = TunnelResponse.ADAPTER.decode("0a03612c62a00601".decodeHex())
    assertEquals("a00601", tunnel.unknownFields.hex())
    // Commas and braces in values are escaped in toString.
    assertEquals("TunnelResponse{message=a\\,b}", tunnel.toString())
    assertEquals("0a03612c62a00601", reencode(TunnelResponse.ADAPTER, "0a03612c62a00601"))
    assertEquals(TunnelResponse(message = "a,b"), TunnelResponse.ADAPTER.redact(tunnel))

    // A negative total must survive the round trip.
    val info = SubscriptionInfo(upload = 1L, total = -1L, web_page_url = "http://x/{y}",
        unknownFields = "a00601".decodeHex())
    assertEquals(info, SubscriptionInfo.ADAPTER.decode(SubscriptionInfo.ADAPTER.encode(info)))
    assertEquals(info, parcelTrip(info, SubscriptionInfo.CREATOR))
    assertEquals("SubscriptionInfo{upload=1, download=0, total=-1, expire=0, " +
        "web_page_url=http://x/\\{y\\}, support_url=}", info.toString())

    // protocol "h" then the unknown tag 100.
    val mux = MuxOptions.ADAPTER.decode("220168a00601".decodeHex())
    assertEquals(MuxOptions(protocol = "h", unknownFields = "a00601".decodeHex()), mux)
    val rule = com.zenbefen.core.api.v2.hiddifyoptions.Rule(domains = "d", outbound = "o")
    assertEquals(rule, parcelTrip(rule, com.zenbefen.core.api.v2.hiddifyoptions.Rule.CREATOR))
  }

  @Test
  fun enumNumbersOutOfRangeStayAsUnknownFields() {
    // name "r", outbound 7, network 8, protocol 3: none of the numbers is known.
    val rule = Rule.ADAPTER.decode("1a0172200748086003".decodeHex())
    assertEquals(Rule(name = "r", unknownFields = "200748086003".decodeHex()), rule)
    // The fields whose numbers are unknown read as their defaults.
    assertEquals(Outbound.proxy, rule.outbound)
    assertEquals(Network.all, rule.network)
    assertEquals("1a0172200748086003", reencode(Rule.ADAPTER, "1a0172200748086003"))
    val full = Rule(list_order = 3, domains = listOf("a.b", "c"), port_ranges = listOf("1:2"))
    assertEquals(full, Rule.ADAPTER.decode(Rule.ADAPTER.encode(full)))
    assertEquals("Rule{list_order=3, enabled=false, name=, outbound=proxy, network=all, " +
        "port_ranges=[1:2], domains=[a.b, c]}", full.toString())

    // core_state 4 is unknown; message "m".
    val info = CoreInfoResponse.ADAPTER.decode("08041a016d".decodeHex())
    assertEquals(CoreStates.STOPPED, info.core_state)
    assertEquals("0804", info.unknownFields.hex())
    // Unknown bytes are written after the known fields, so the order differs from the input.
    assertEquals("1a016d0804", reencode(CoreInfoResponse.ADAPTER, "08041a016d"))
  }
}
