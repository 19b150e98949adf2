package com.zenbefen.core.api.v2.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.zenbefen.core.api.v2.hiddifyoptions.DNSOptions
import com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy
import com.zenbefen.core.api.v2.hiddifyoptions.RouteOptions
import com.zenbefen.core.api.v2.hiddifyoptions.Rule
import com.zenbefen.core.api.v2.hiddifyoptions.ZenbefenOptions
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsMessagesTest {
    /**
     * Every nested message holds non-default values, so the round trips cover nesting.
     */
    private val dns = DNSOptions(remote_dns_address = "tls://dns.invalid", remote_dns_domain_strategy = DomainStrategy.prefer_ipv6,
        direct_dns_domain_strategy = DomainStrategy.ipv6_only, enable_fake_dns = true)
    private val route = RouteOptions(ipv6_mode = DomainStrategy.ipv4_only, bypass_lan = true)
    private val options = ZenbefenOptions(log_level = "warn", clash_api_port = 9090, dns_options = dns, route_options = route,
        rules = listOf(Rule(domains = "example.invalid", outbound = "direct")))
    private val entity = ProfileEntity(id = "p1", name = "home", url = "https://sub.invalid/a", last_update = 1700000000000L,
        override_zenbefen_options = options)
    private val response = MultiProfilesResponse(profiles = listOf(entity), response_code = ResponseCode.OK, message = "ok")

    @Test
    fun roundTripThroughWireAndParcel() {
        // Each message is paired with its creator, which the loop cannot get from the message
        // type.
        val creators = listOf<Pair<AndroidMessage<*, *>, Parcelable.Creator<*>>>(dns to DNSOptions.CREATOR,
            route to RouteOptions.CREATOR, options to ZenbefenOptions.CREATOR, entity to ProfileEntity.CREATOR,
            response to MultiProfilesResponse.CREATOR)
        for ((message, creator) in creators) {
            // Each message must survive both wire encoding and a parcel.
            assertEquals(message, message.adapter.decode(message.encode()))
            val parcel = Parcel.obtain()
            message.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(message, creator.createFromParcel(parcel))
            parcel.recycle()
        }
        assertEquals(DomainStrategy.ipv4_only, DomainStrategy.fromValue(3))
        // An unknown number gives null, not an exception.
        assertNull(DomainStrategy.fromValue(5))
    }

    @Test
    fun defaultsStayOffTheWireAndUnknownsAreKept() {
        // Messages holding only defaults encode to no bytes.
        for (empty in listOf(DNSOptions(), RouteOptions(), ZenbefenOptions(), ProfileEntity(), MultiProfilesResponse())) {
            assertEquals(0, empty.encode().size)
        }
        // Tag 2 with DomainStrategy number 9, then an unknown tag 9 with value 1.
        val bytes = byteArrayOf(0x10, 9, 0x48, 1)
        // Both messages keep all four bytes as unknown fields and write them back unchanged.
        val decodedRoute = RouteOptions.ADAPTER.decode(bytes)
        val decodedDns = DNSOptions.ADAPTER.decode(bytes)
        assertEquals(RouteOptions(unknownFields = bytes.toByteString()), decodedRoute)
        assertEquals(DNSOptions(unknownFields = bytes.toByteString()), decodedDns)
        assertArrayEquals(bytes, decodedRoute.encode())
        assertArrayEquals(bytes, decodedDns.encode())
    }

    @Test
    fun redactAndToString() {
        val unknown = byteArrayOf(0x48, 1).toByteString()
        val noisy = entity.copy(unknownFields = unknown, override_zenbefen_options = options.copy(unknownFields = unknown,
            dns_options = dns.copy(unknownFields = unknown), route_options = route.copy(unknownFields = unknown)))
        // Redact removes unknown fields at every nesting level.
        assertEquals(entity, ProfileEntity.ADAPTER.redact(noisy))
        assertEquals("RouteOptions{resolve_destination=false, ipv6_mode=ipv4_only, bypass_lan=true, allow_connection_from_lan=false}",
            route.toString())
        // The comma is escaped, and strategies left unset print as as_is.
        assertEquals("DNSOptions{remote_dns_address=a\\,b, remote_dns_domain_strategy=as_is, direct_dns_address=, " +
            "direct_dns_domain_strategy=as_is, independent_dns_cache=false, enable_fake_dns=false, enable_dns_routing=false}",
            DNSOptions(remote_dns_address = "a,b").toString())
        // response_code prints OK when unset, so OK is its default.
        assertEquals("MultiProfilesResponse{response_code=OK, message=}", MultiProfilesResponse().toString())
    }
}
