package com.zenbefen.zenbefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.service.ServiceConnector;

import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.zenbefen.bg.VPNService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The app's start, with Robolectric as its Android host: boots the Application from the manifest,
 * starts VPNService through ServiceConnector, prints the notification as traffic updates change it,
 * then stops the service through the stop intent. A launcher, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * Run length comes from the system property start.millis, e.g. -Dstart.millis=20000; otherwise
	 * 5000 ms.
	 */
	private static final long RUN_MS = Long.getLong("start.millis", 5000);

	@Test
	public void start() throws Exception {
		Application app = (Application) RuntimeEnvironment.getApplication();
		ServiceConnector connector = new ServiceConnector(app);
		connector.start();
		// The host's part: the system creates the service the start intent names and hands it on.
		Intent started = shadowOf(app).getNextStartedService();
		// getComponent() is not null-checked, so the start intent must be explicit.
		System.out.println("start intent: " + started.getAction() + " -> " + started.getComponent().getClassName());
		ServiceController<VPNService> service = Robolectric.buildService(VPNService.class, started).create().startCommand(0, 1);
		System.out.println("core: " + Mobile.test().replace('\n', ' '));
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		String shown = null;
		// Polls every 100 ms until RUN_MS has passed. The notification is null until first posted.
		for (long end = System.currentTimeMillis() + RUN_MS; System.currentTimeMillis() < end; Thread.sleep(100)) {
			Notification notification = shadowOf(notifications).getNotification(1);
			String text = notification == null ? null
					: notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
			// Prints only changes, so identical snapshots don't repeat lines.
			if (text != null && !text.equals(shown)) {
				System.out.println("notification: " + text.replace('\n', ' '));
				shown = text;
			}
		}
		connector.stop();
		// Robolectric records the stop intent without destroying the service, so destroy follows
		// by hand.
		Intent stopped = shadowOf(app).getNextStoppedService();
		service.destroy();
		System.out.println("stop intent: " + stopped.getAction() + "; service stopped, notifications left: "
				+ shadowOf(notifications).size() + "; core: " + Mobile.test().replace('\n', ' '));
	}
}
