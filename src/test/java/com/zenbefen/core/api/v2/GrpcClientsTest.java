package com.zenbefen.core.api.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcException;
import com.squareup.wire.GrpcStatus;
import com.squareup.wire.MessageSink;
import com.squareup.wire.MessageSource;
import com.zenbefen.core.CoreBridgeTest;
import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.hcore.tunnelservice.GrpcTunnelServiceClient;
import com.zenbefen.core.api.v2.hello.GrpcHelloClient;
import com.zenbefen.core.api.v2.hello.HelloRequest;
import com.zenbefen.core.api.v2.hello.HelloResponse;
import com.zenbefen.core.api.v2.profile.AddProfileRequest;
import com.zenbefen.core.api.v2.profile.GrpcProfileServiceClient;
import com.zenbefen.core.api.v2.profile.ProfileEntity;
import com.zenbefen.core.api.v2.profile.ProfileRequest;
import com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest;
import com.zenbefen.core.mobile.Mobile;

import java.util.List;

import kotlin.Pair;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each client against the core that Mobile.setup and Mobile.start bring up. */
@RunWith(RobolectricTestRunner.class)
public class GrpcClientsTest {
	/**
	 * Each test gets a fresh client against a fresh core.
	 */
	private GrpcClient client;

	@Before
	public void startCore() throws Exception {
		// A new port and a new core per test keep state from one test out of the next.
		int port = CoreBridgeTest.freePort();
		Mobile.setup(CoreBridgeTest.options(port), null);
		Mobile.start("/data/tmp", "/data/work");
		// gRPC over plain-text HTTP/2 needs prior knowledge, because there is no TLS and no
		// upgrade.
		client = new GrpcClient.Builder()
				.client(new OkHttpClient.Builder().protocols(List.of(Protocol.H2_PRIOR_KNOWLEDGE)).build())
				.baseUrl("http://127.0.0.1:" + port).build();
	}

	/**
	 * Runs even when a test fails, freeing the port.
	 */
	@After
	public void stopCore() { Mobile.stop(); }

	@Test
	public void helloUnaryAndStreaming() throws Exception {
		GrpcHelloClient hello = new GrpcHelloClient(client);
		assertEquals("Hello, Ada", hello.SayHello().executeBlocking(new HelloRequest("Ada", ByteString.EMPTY)).getMessage());

		// Each write is answered before the next one is sent.
		Pair<MessageSink<HelloRequest>, MessageSource<HelloResponse>> stream = hello.SayHelloStream().executeBlocking();
		for (String name : new String[] {"Ada", "Grace", "Linus"}) {
			stream.getFirst().write(new HelloRequest(name, ByteString.EMPTY));
			assertEquals("Hello, " + name, stream.getSecond().read().getMessage());
		}
		// Closing the sink ends the stream, and then read returns null.
		stream.getFirst().close();
		assertNull(stream.getSecond().read());
	}

	@Test
	public void tunnelStartStatusStopExit() throws Exception {
		GrpcTunnelServiceClient tunnel = new GrpcTunnelServiceClient(client);
		Empty empty = new Empty(ByteString.EMPTY);
		TunnelStartRequest start = new TunnelStartRequest(true, 2334, "", "", true, false, "gvisor", ByteString.EMPTY);
		assertEquals("started: stack gvisor, port 2334, ipv6, strict route", tunnel.Start().executeBlocking(start).getMessage());
		assertEquals("running: stack gvisor, port 2334, ipv6, strict route", tunnel.Status().executeBlocking(empty).getMessage());
		assertEquals("stopped", tunnel.Stop().executeBlocking(empty).getMessage());
		assertEquals("stopped", tunnel.Status().executeBlocking(empty).getMessage());
		// The core exits on its own after answering, so state is polled for up to 5 s (50 × 100
		// ms).
		assertEquals("exiting", tunnel.Exit().executeBlocking(empty).getMessage());
		for (int i = 0; i < 50 && !Mobile.test().startsWith("state: STOPPED"); i++) {
			Thread.sleep(100);
		}
		assertTrue(Mobile.test().startsWith("state: STOPPED"));
	}

	@Test
	public void profilesAddListGetActivateUpdateDelete() throws Exception {
		GrpcProfileServiceClient profiles = new GrpcProfileServiceClient(client);
		Empty empty = new Empty(ByteString.EMPTY);
		ProfileEntity home = profiles.AddProfile().executeBlocking(new AddProfileRequest("https://sub.example/home", "", "home", false, ByteString.EMPTY)).getProfile();
		ProfileEntity work = profiles.AddProfile().executeBlocking(new AddProfileRequest("", "{}", "work", false, ByteString.EMPTY)).getProfile();
		// Profiles list in the order they were added.
		assertEquals(List.of(home, work), profiles.GetAllProfiles().executeBlocking(empty).getProfiles());
		assertEquals(work, profiles.GetProfile().executeBlocking(new ProfileRequest(work.getId(), ByteString.EMPTY)).getProfile());
		// The first profile added is active until another is set.
		assertEquals(home, profiles.GetActiveProfile().executeBlocking(empty).getProfile());

		profiles.SetActiveProfile().executeBlocking(new ProfileRequest(work.getId(), ByteString.EMPTY));
		assertEquals(work, profiles.GetActiveProfile().executeBlocking(empty).getProfile());
		ProfileEntity renamed = new ProfileEntity(work.getId(), "office", work.getUrl(), 0L, null, null, null, ByteString.EMPTY);
		assertEquals("office", profiles.UpdateProfile().executeBlocking(renamed).getProfile().getName());
		// The rename shows through GetActiveProfile.
		assertEquals("office", profiles.GetActiveProfile().executeBlocking(empty).getProfile().getName());

		ProfileRequest homeRequest = new ProfileRequest(home.getId(), ByteString.EMPTY);
		profiles.DeleteProfile().executeBlocking(homeRequest);
		assertEquals(List.of("office"), profiles.GetAllProfiles().executeBlocking(empty).getProfiles().stream().map(ProfileEntity::getName).toList());
		// A deleted id must give NOT_FOUND, not an empty profile.
		GrpcException missing = assertThrows(GrpcException.class, () -> profiles.GetProfile().executeBlocking(homeRequest));
		assertEquals(GrpcStatus.NOT_FOUND, missing.getGrpcStatus());
	}
}
