package com.zenbefen.zenbefen;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's Application: keeps itself in instance when created, and hands out its system
 * services lazily, each fetched on first use.
 */
public class Application extends android.app.Application {
	/**
	 * instance stays null until onCreate has run; ConnectivityServices reads it.
	 */
	public static Application instance;
	public static Lazy wifiManager;
	public static Lazy notificationManager;
	public static Lazy notificationService;
	public static Lazy packageManager;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		wifiManager = LazyKt.lazy(() -> getSystemService(Context.WIFI_SERVICE));
		notificationManager = LazyKt.lazy(() -> getSystemService(Context.NOTIFICATION_SERVICE));
		// The same Lazy object as notificationManager, so both names yield one service instance.
		notificationService = notificationManager;
		packageManager = LazyKt.lazy(this::getPackageManager);
	}
}
