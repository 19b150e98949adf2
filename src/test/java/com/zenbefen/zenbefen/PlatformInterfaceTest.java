package com.zenbefen.zenbefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.system.OsConstants;

import app.service.DefaultInterfaceHolder;
import app.service.ServiceConnector;

import com.zenbefen.core.libbox.ConnectionOwner;
import com.zenbefen.core.libbox.ExchangeContext;
import com.zenbefen.core.libbox.NetworkInterface;
import com.zenbefen.core.libbox.NetworkInterfaceIterator;
import com.zenbefen.core.libbox.PlatformInterface;
import com.zenbefen.core.libbox.StringIterator;
import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.zenbefen.bg.VPNService;

import gocore.Core;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** What the core asks the app, through the platform interface the started service handed to Mobile.setup. */
@RunWith(RobolectricTestRunner.class)
public class PlatformInterfaceTest {
	private Application app;
	private ConnectivityManager connectivity;
	private ServiceController<VPNService> controller;
	private PlatformInterface platform;

	@Before
	public void startService() throws Exception {
		app = (Application) RuntimeEnvironment.getApplication();
		connectivity = app.getSystemService(ConnectivityManager.class);
		// Drops Robolectric's default networks, so only the ones a test adds are reported.
		shadowOf(connectivity).clearAllNetworks();
		new ServiceConnector(app).start();
		controller = Robolectric.buildService(VPNService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// The platform the started service handed to the core, read back through Core.
		platform = Core.INSTANCE.platform();
	}

	@After
	public void destroyService() {
		controller.destroy();
	}

	/** A network on interface name with the transport, DNS servers and capabilities given. */
	private Network network(int id, String name, int transport, String dns, int... capabilities) throws Exception {
		// Ids keep networks apart. A CONNECTED NetworkInfo makes each count as up.
		Network network = ShadowNetwork.newInstance(id);
		shadowOf(connectivity).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 0, 0, true, NetworkInfo.State.CONNECTED));
		NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
		shadowOf(caps).addTransportType(transport);
		for (int capability : capabilities) {
			shadowOf(caps).addCapability(capability);
		}
		shadowOf(connectivity).setNetworkCapabilities(network, caps);
		LinkProperties link = new LinkProperties();
		// The name is looked up among the host's real interfaces. "lo" exists there, "no-such-if0"
		// does not.
		link.setInterfaceName(name);
		link.addDnsServer(InetAddress.getByName(dns));
		shadowOf(connectivity).setLinkProperties(network, link);
		return network;
	}

	private static List<String> strings(StringIterator it) {
		List<String> list = new ArrayList<>();
		while (it.hasNext()) {
			list.add(it.next());
		}
		return list;
	}

	@Test
	public void interfacesByTransportWithDnsAddressesAndFlags() throws Exception {
		network(1, "lo", NetworkCapabilities.TRANSPORT_WIFI, "192.0.2.53", NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
		network(2, "lo", NetworkCapabilities.TRANSPORT_CELLULAR, "2001:db8::53");
		network(3, "lo", NetworkCapabilities.TRANSPORT_ETHERNET, "192.0.2.54");
		// This network's interface is missing on the host, so it is skipped, leaving three.
		network(4, "no-such-if0", NetworkCapabilities.TRANSPORT_WIFI, "192.0.2.55");
		List<NetworkInterface> found = new ArrayList<>();
		for (NetworkInterfaceIterator it = platform.getInterfaces(); it.hasNext(); ) {
			found.add(it.nextNetworkInterface());
		}
		assertEquals(3, found.size());
		int[] types = found.stream().mapToInt(NetworkInterface::getType).toArray();
		// Wi-Fi, cellular and Ethernet come back as types 0, 1 and 2.
		assertArrayEquals(new int[] {0, 1, 2}, types);
		assertEquals(List.of("192.0.2.53"), strings(found.get(0).getDNSServer()));
		// IPv6 servers come back in full, uncompressed form: "2001:db8::53" becomes
		// "2001:db8:0:0:0:0:0:53".
		assertEquals(List.of("2001:db8:0:0:0:0:0:53"), strings(found.get(1).getDNSServer()));
		assertTrue(strings(found.get(0).getAddresses()).contains("127.0.0.1/8"));
		int upRunning = OsConstants.IFF_UP | OsConstants.IFF_RUNNING;
		// Masked to these three bits, because the host may set others. The Wi-Fi network, which
		// has INTERNET, is up and running. The cellular one, with no capabilities, keeps only
		// IFF_LOOPBACK.
		assertEquals(upRunning | OsConstants.IFF_LOOPBACK, found.get(0).getFlags() & (upRunning | OsConstants.IFF_LOOPBACK));
		assertEquals(OsConstants.IFF_LOOPBACK, found.get(1).getFlags() & (upRunning | OsConstants.IFF_LOOPBACK));
		// A network is metered unless NOT_METERED was given.
		assertFalse(found.get(0).getMetered());
		assertTrue(found.get(1).getMetered());
		// The core reads them again when the command server reloads it.
		controller.get().serviceReload();
		// Passes the core's status as the failure message.
		assertTrue(Mobile.test(), Mobile.test().contains("\ninterfaces: 3,"));
	}

	@Test
	public void defaultInterfaceMonitorFollowsTheDefaultNetwork() throws Exception {
		List<String> told = Core.INSTANCE.defaultInterfaces();
		// Start leaves "#-1", meaning no default network yet.
		assertEquals("#-1", told.get(told.size() - 1));
		Network network = network(1, "lo", NetworkCapabilities.TRANSPORT_WIFI, "192.0.2.53");
		// Available then lost on every callback should append exactly two entries after the
		// earlier history.
		shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
		shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
		// The expected index is the host's real index for "lo".
		int lo = java.net.NetworkInterface.getByName("lo").getIndex();
		assertEquals(List.of("lo#" + lo, "#-1"), Core.INSTANCE.defaultInterfaces().subList(told.size(), told.size() + 2));
		controller.destroy();
		// Destroy must unregister every callback and clear the static listener.
		assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
		assertEquals(null, DefaultInterfaceHolder.listener);
	}

	@Test
	public void connectionOwnerWithAndWithoutPackages() throws Exception {
		ConnectionOwner owner = platform.findConnectionOwner(OsConstants.IPPROTO_TCP, "127.0.0.1", 40000, "127.0.0.1", 443);
		// With no packages known for the owner's uid, the package name is empty.
		assertEquals("", owner.getAndroidPackageName());
		// With several packages for one uid, the first is reported.
		shadowOf(app.getPackageManager()).setPackagesForUid(owner.getUserId(), "com.example.one", "com.example.two");
		owner = platform.findConnectionOwner(OsConstants.IPPROTO_TCP, "127.0.0.1", 40000, "127.0.0.1", 443);
		assertEquals("com.example.one", owner.getAndroidPackageName());
	}

	@Test
	public void wifiStateUnquotesSsidAndHidesUnknown() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setBSSID("02:00:00:00:00:01");
		shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
		shadowOf(info).setSSID("Home"); // reported as "\"Home\""
		// The info is changed after it is set, and each readWIFIState call sees the change.
		assertEquals("Home", platform.readWIFIState().getSSID());
		assertEquals("02:00:00:00:00:01", platform.readWIFIState().getBSSID());
		info.setSSID(WifiSsid.fromBytes(new byte[] {(byte) 0xff, 0x48})); // not UTF-8: reported in hex, unquoted
		assertEquals("ff48", platform.readWIFIState().getSSID());
		shadowOf(info).setSSID(""); // reported as "<unknown ssid>"
		assertEquals("", platform.readWIFIState().getSSID());
		// An unknown SSID also empties the BSSID, though one was set.
		assertEquals("", platform.readWIFIState().getBSSID());
	}

	@Test
	public void systemCertificatesAsPem() throws Exception {
		List<String> pems = strings(platform.systemCertificates());
		assertFalse(pems.isEmpty());
		for (String pem : pems) {
			// Each entry is exactly header, body, footer, with no trailing newline. The basic
			// Base64 decoder rejects line breaks, so the body must be one unwrapped line.
			String body = pem.substring("-----BEGIN CERTIFICATE-----\n".length(), pem.length() - "\n-----END CERTIFICATE-----".length());
			CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(body)));
		}
	}

	@Test
	public void localDnsWaitsForDefaultNetworkThenAnswers() throws Exception {
		ExchangeContext lookup = new ExchangeContext();
		// Runs off the test thread, because the lookup blocks until a default network appears.
		CompletableFuture<Void> waiting = CompletableFuture.runAsync(() -> {
			try {
				platform.localDNSLookup(lookup, "localhost");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// A timing check: after 200 ms the lookup must still be waiting.
		Thread.sleep(200);
		assertFalse(waiting.isDone());
		Network network = network(1, "lo", NetworkCapabilities.TRANSPORT_WIFI, "192.0.2.53");
		shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
		// Capped at 10 s, so a missed wake-up fails instead of hanging.
		waiting.get(10, TimeUnit.SECONDS);
		// Addresses come back one per line.
		assertTrue(lookup.addresses, List.of(lookup.addresses.split("\n")).contains("127.0.0.1"));
		// localhost, type A, class IN; the answer's last record holds 127.0.0.1.
		byte[] query = {0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 9, 'l', 'o', 'c', 'a', 'l', 'h', 'o', 's', 't', 0, 0, 1, 0, 1};
		ExchangeContext raw = new ExchangeContext();
		platform.localDNSExchange(raw, query);
		assertEquals(0, raw.errorCode);
		// The answer echoes the query's id, whose first byte is 0x12.
		assertEquals(0x12, raw.rawAnswer[0]);
		byte[] tail = java.util.Arrays.copyOfRange(raw.rawAnswer, raw.rawAnswer.length - 4, raw.rawAnswer.length);
		assertArrayEquals(new byte[] {127, 0, 0, 1}, tail);
		// Byte 5 is the low byte of the DNS header's question count. Zeroing it leaves a query
		// with no question.
		query[5] = 0;
		ExchangeContext noQuestion = new ExchangeContext();
		platform.localDNSExchange(noQuestion, query);
		assertEquals(1, noQuestion.errorCode);
		ExchangeContext tooShort = new ExchangeContext();
		// Two bytes cannot hold the 12-byte DNS header. This is reported through errnoCode, not
		// errorCode.
		platform.localDNSExchange(tooShort, new byte[] {1, 2});
		assertEquals(OsConstants.EINVAL, tooShort.errnoCode);
	}

	@Test
	public void commandServerHandlerCalls() {
		VPNService service = controller.get();
		// The system proxy starts disabled.
		assertFalse(service.getSystemProxyStatus().getEnabled());
		service.setSystemProxyEnabled(true);
		assertTrue(service.getSystemProxyStatus().getEnabled());
		service.writeDebugMessage("core says hi");
		// Core debug messages are logged under the "VPNService" tag.
		assertTrue(ShadowLog.getLogsForTag("VPNService").stream().anyMatch(log -> log.msg.equals("core says hi")));
		service.serviceReload();
		assertTrue(Mobile.test().startsWith("state: STARTED\nlisten: "));
		service.serviceStop();
		// The service stops itself. The @After destroy still runs on it.
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
