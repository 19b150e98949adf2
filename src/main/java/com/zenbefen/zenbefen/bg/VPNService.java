package com.zenbefen.zenbefen.bg;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.service.CancelSystemInfoCoroutine;
import app.service.RegisterScreenReceiverCoroutine;
import app.service.VpnNotificationReceiver;

import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.core.mobile.SetupOptions;
import com.zenbefen.zenbefen.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The VPN service: the SERVICE intent sets up and starts the core and shows the foreground
 * notification with traffic updates; stopping the service stops them and the core.
 */
public final class VPNService extends VpnService implements com.zenbefen.core.libbox.PlatformInterface {
	public static final String ACTION_SERVICE = "com.zenbefen.app.SERVICE";
	public VpnNotificationReceiver notificationReceiver;
	public boolean started;

	/**
	 * Where the core serves its gRPC services: the "listen_address" setting, by default the
	 * address in the resources.
	 */
	public static String listenAddress(Context context) {
		return context.getSharedPreferences("core", Context.MODE_PRIVATE)
				.getString("listen_address", context.getString(R.string.core_listen_address));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.notificationReceiver = new VpnNotificationReceiver(null, this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && ACTION_SERVICE.equals(intent.getAction()) && !this.started) {
			startCore();
		}
		return START_NOT_STICKY;
	}

	private void startCore() {
		SetupOptions options = new SetupOptions();
		options.setBasePath(getFilesDir().getPath());
		options.setWorkingDir(getFilesDir().getPath());
		options.setTempDir(getCacheDir().getPath());
		options.setListen(listenAddress(this));
		Mobile.setup(options, this);
		Mobile.start(options.getTempDir(), options.getWorkingDir());
		this.started = true;
		this.notificationReceiver.showNotification(R.string.notification_connected, "");
		runBlocking(new RegisterScreenReceiverCoroutine(this.notificationReceiver, null));
		this.notificationReceiver.startSystemInfoListening();
	}

	@Override
	public void onDestroy() {
		if (this.started) {
			runBlocking(new CancelSystemInfoCoroutine(this, null));
			this.notificationReceiver.stop();
			Mobile.stop();
			this.started = false;
		}
		super.onDestroy();
	}

	private static void runBlocking(kotlin.jvm.functions.Function2 block) {
		try {
			BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
