package app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Starts and stops the VPN service with the SERVICE intents that the intent coroutines build.
 */
public final class ServiceConnector {
	public final Context context;

	public ServiceConnector(Context context) {
		this.context = context;
	}

	public final void start() throws InterruptedException {
		// runBlocking holds the calling thread until the coroutine returns the intent.
		Intent intent = (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartServiceIntentCoroutine(this, null));
		// From Android O, a service started from the background must be started as a foreground
		// service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			this.context.startForegroundService(intent);
		} else {
			this.context.startService(intent);
		}
	}

	public final void stop() throws InterruptedException {
		Intent intent = (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StopServiceIntentCoroutine(this, null));
		this.context.stopService(intent);
	}
}
