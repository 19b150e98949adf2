package com.zenbefen.zenbefen;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's Application: keeps itself in instance when created, and hands out its system
 * services lazily, each fetched on first use.
 */
public class Application extends android.app.Application {
	public static Application instance;
	public static final Lazy wifiManager = LazyKt.lazy(() -> instance.getSystemService(Context.WIFI_SERVICE));
	public static final Lazy notificationManager = LazyKt.lazy(() -> instance.getSystemService(Context.NOTIFICATION_SERVICE));
	public static final Lazy notificationService = notificationManager;
	public static final Lazy packageManager = LazyKt.lazy(() -> instance.getPackageManager());

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
