package com.zenbefen.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenbefen.core.libbox.ProfileEncoder;
import com.zenbefen.core.libbox.ProfilePreview;
import com.zenbefen.core.libbox.RoutePrefix;
import com.zenbefen.core.libbox.StringBox;
import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.core.mobile.SetupOptions;

import gocore.ShadowRoutePrefix;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreBridgeTest {
	/**
	 * Port 0 lets the system pick an unused loopback port. The socket is closed before returning,
	 * so the core can bind that port.
	 */
	public static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Fixed values make two calls produce equal options. GrpcClientsTest uses them too.
	 */
	public static SetupOptions options(int port) {
		SetupOptions options = new SetupOptions();
		options.setBasePath("/data/base");
		options.setWorkingDir("/data/work");
		options.setTempDir("/data/tmp");
		options.setListen("127.0.0.1:" + port);
		options.setSecret("s3cret");
		options.setDebug(true);
		options.setMode(2);
		options.setFixAndroidStack(true);
		return options;
	}

	@Test
	public void setupOptionsAndStringBoxKeepTheirValuesApart() throws Exception {
		// toString lists every field in order. Unset fields show as empty, false or 0.
		SetupOptions options = options(1234), other = new SetupOptions();
		assertEquals("SetupOptions{BasePath:/data/base,WorkingDir:/data/work,TempDir:/data/tmp,Listen:127.0.0.1:1234,"
				+ "Secret:s3cret,Debug:true,Mode:2,FixAndroidStack:true,}", options.toString());
		assertEquals("SetupOptions{BasePath:,WorkingDir:,TempDir:,Listen:,Secret:,Debug:false,Mode:0,FixAndroidStack:false,}", other.toString());
		assertNotEquals(options, other);
		assertEquals(options, options(1234));
		assertEquals(options.hashCode(), options(1234).hashCode());
		// Changing any single field breaks equality.
		options.setFixAndroidStack(false);
		assertNotEquals(options, options(1234));

		StringBox a = new StringBox(), b = new StringBox();
		a.setValue("one");
		assertEquals("StringBox{Value:one,}", a.toString());
		assertNotEquals(a, b);
		b.setValue("one");
		assertEquals(a, b);
		// A StringBox made from another's refnum equals it.
		assertEquals(a, new StringBox(a.refnum));
	}

	@Test
	public void coreStartsServesAndStops() throws Exception {
		int port = freePort();
		Mobile.setup(options(port), null);
		Mobile.start("/data/tmp", "/data/work");
		try {
			// The full state string is the failure message, so a wrong state shows in the report.
			assertTrue(Mobile.test(), Mobile.test().startsWith("state: STARTED\nlisten: 127.0.0.1:" + port + " answers"));
			Mobile.pause();
			assertTrue(Mobile.test().startsWith("state: PAUSED"));
			Mobile.wake();
			assertTrue(Mobile.test().startsWith("state: STARTED"));
			// A second start while running is refused.
			assertThrows(IllegalStateException.class, () -> Mobile.start("/data/tmp", "/data/work"));

			byte[] key = Mobile.getServerPublicKey();
			// The same 32-byte key comes back on every call.
			assertEquals(32, key.length);
			assertArrayEquals(key, Mobile.getServerPublicKey());
			// The raw 32-byte Ed25519 key is the tail of the encoded public key.
			byte[] encoded = KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPublic().getEncoded();
			String before = Mobile.test();
			Mobile.addGrpcClientPublicKey(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
			assertNotEquals(before, Mobile.test());
			// Keys of any other length are rejected.
			assertThrows(IllegalArgumentException.class, () -> Mobile.addGrpcClientPublicKey(new byte[5]));
		} finally {
			// Stopping in finally keeps a failed assertion from leaving the core running for later
			// tests.
			Mobile.stop();
		}
		assertTrue(Mobile.test().startsWith("state: STOPPED\nclient keys: "));
		// After stop, nothing listens on the port.
		assertThrows(ConnectException.class, () -> new Socket(InetAddress.getLoopbackAddress(), port).close());
	}

	@Test
	public void routePrefixAndProfileEncoderAnswerFromTheCoresValues() throws Exception {
		RoutePrefix prefix = new RoutePrefix(ShadowRoutePrefix.newPrefix("10.1.0.0", 20));
		assertEquals("10.1.0.0/20", prefix.toString());
		// A /20 prefix is 20 one bits: 255.255.240.0.
		assertEquals("255.255.240.0", prefix.mask());
		RoutePrefix v6 = new RoutePrefix(ShadowRoutePrefix.newPrefix("fd00::", 8));
		assertEquals("fd00:0:0:0:0:0:0:0", v6.address());
		assertEquals("ff00:0:0:0:0:0:0:0", v6.mask());
		assertEquals(prefix, v6);

		ProfileEncoder encoder = new ProfileEncoder();
		encoder.append(new ProfilePreview(7, "Home", 1));
		encoder.append(new ProfilePreview(9, "Work", 2));
		// Layout: an int count, then per profile a long, a UTF string and a long.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(encoder.encode()));
		assertEquals(2, in.readInt());
		assertEquals(7, in.readLong());
		assertEquals("Home", in.readUTF());
		in.readLong();
		assertEquals(9, in.readLong());
		// An empty encoder still writes the count 0 as a four-byte big-endian int.
		assertEquals(0, new ProfileEncoder().encode()[3]);
		assertThrows(IllegalArgumentException.class, () -> Mobile.close(99));
	}
}
