package com.zenbefen.zenbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.service.ServiceConnector;
import app.service.VpnNotificationReceiver;

import com.zenbefen.core.CoreBridgeTest;
import com.zenbefen.core.api.v2.hcore.SystemInfo;
import com.zenbefen.core.libbox.Libbox;
import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.zenbefen.bg.VPNService;

import kotlinx.coroutines.Job;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	private Application app;
	private ServiceConnector connector;
	private ServiceController<VPNService> controller;
	private VpnNotificationReceiver receiver;
	private NotificationManager notifications;

	@Before
	public void startService() throws Exception {
		app = (Application) RuntimeEnvironment.getApplication();
		notifications = app.getSystemService(NotificationManager.class);
		// The listen address is written before the connector starts anything, so the core the
		// service starts sees it. The port is taken fresh on each setup.
		app.getSharedPreferences("core", Context.MODE_PRIVATE).edit()
				.putString("listen_address", "127.0.0.1:" + CoreBridgeTest.freePort()).commit();
		connector = new ServiceConnector(app);
		connector.start();
		// Robolectric only records the start intent. Building the service from that intent, with
		// flags 0 and start id 1, plays the system's part.
		controller = Robolectric.buildService(VPNService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// Held so tests can stop the listener, post updates by hand and read its job.
		receiver = controller.get().notificationReceiver;
	}

	@After
	public void destroyService() {
		controller.destroy();
	}

	/**
	 * True while the service's receiver is registered for screen-off broadcasts. Teardown must
	 * unregister it.
	 */
	private boolean screenReceiverRegistered() {
		return shadowOf(app).getRegisteredReceivers().stream()
				.anyMatch(w -> w.broadcastReceiver == receiver && w.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF));
	}

	private static String text(Notification notification, String key) {
		// String.valueOf turns a missing extra into "null", so callers compare text without a null
		// check.
		return String.valueOf(notification.extras.getCharSequence(key));
	}

	@Test
	public void startRunsCoreAndShowsForegroundNotification() {
		assertTrue(Mobile.test().startsWith("state: STARTED"));
		// The foreground notification uses id 1. The other tests read that same id from
		// NotificationManager.
		assertEquals(1, shadowOf(controller.get()).getLastForegroundNotificationId());
		assertEquals("Connected", text(shadowOf(controller.get()).getLastForegroundNotification(), Notification.EXTRA_TEXT));
		assertTrue(screenReceiverRegistered());
	}

	@Test
	public void trafficUpdatesShowRatesFromSnapshots() throws Exception {
		// The core's own snapshots replace the start text within a few seconds.
		for (int i = 0; i < 50 && !text(shadowOf(notifications).getNotification(1), Notification.EXTRA_TEXT).contains("/s"); i++) {
			// At most 50 polls of 100 ms, about 5 s, before the assert below fails.
			Thread.sleep(100);
		}
		assertTrue(text(shadowOf(notifications).getNotification(1), Notification.EXTRA_TEXT).contains("/s \u2193"));
		// Stopped first, so a core snapshot cannot overwrite the notification built from the two
		// below.
		receiver.stopSystemInfoListening();
		// The rates come from the difference between the two snapshots: 3048 - 1000 = 2048 shown
		// as up, and 1524 - 500 = 1024 shown as down. The title and the second text line come from
		// the later snapshot.
		receiver.updateNotification(
				new SystemInfo(0, 0, 0, 0, true, 0, 0, 1000, 500, "", "", ByteString.EMPTY),
				new SystemInfo(0, 0, 0, 0, true, 0, 0, 3048, 1524, "proxy-1", "Home", ByteString.EMPTY));
		Notification shown = shadowOf(notifications).getNotification(1);
		assertEquals("Home", text(shown, Notification.EXTRA_TITLE));
		assertEquals(Libbox.formatBytes(2048) + "/s \u2191\t" + Libbox.formatBytes(1024) + "/s \u2193 \nproxy-1", text(shown, Notification.EXTRA_TEXT));
	}

	@Test
	public void screenOffStopsUpdatesAndScreenOnRestartsThem() {
		// Kept so the restarted job can be told apart from the cancelled one.
		Job listening = receiver.listenJob;
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts reach receivers only when the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(listening.isCancelled());
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(listening, receiver.listenJob);
		assertTrue(receiver.listenJob.isActive());
	}

	@Test
	public void stopRemovesNotificationAndReceiverAndStopsCore() throws Exception {
		// Robolectric records the stop but does not destroy the service, so destroy is called by
		// hand below.
		connector.stop();
		assertEquals(VPNService.ACTION_SERVICE, shadowOf(app).getNextStoppedService().getAction());
		controller.destroy();
		assertEquals(0, shadowOf(notifications).size());
		assertFalse(screenReceiverRegistered());
		assertTrue(receiver.listenJob.isCancelled());
		assertTrue(Mobile.test().startsWith("state: STOPPED"));
		// A second stop after teardown must not throw.
		receiver.stop();
	}
}
