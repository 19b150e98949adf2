package com.zenbefen.zenbefen.bg;

import android.content.Context;
import android.content.Intent;
import android.net.DnsResolver;
import android.net.Network;
import android.net.VpnService;
import android.util.Log;

import app.service.CancelSystemInfoCoroutine;
import app.service.DefaultInterfaceHolder;
import app.service.DnsResolverCallback;
import app.service.RegisterScreenReceiverCoroutine;
import app.service.VpnNotificationReceiver;

import com.squareup.wire.Helpers;
import com.zenbefen.core.libbox.CommandServerHandler;
import com.zenbefen.core.libbox.ConnectionOwner;
import com.zenbefen.core.libbox.ExchangeContext;
import com.zenbefen.core.libbox.InterfaceUpdateListener;
import com.zenbefen.core.libbox.NetworkInterfaceIterator;
import com.zenbefen.core.libbox.PlatformInterface;
import com.zenbefen.core.libbox.StringIterator;
import com.zenbefen.core.libbox.SystemProxyStatus;
import com.zenbefen.core.libbox.WIFIState;
import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.core.mobile.SetupOptions;
import com.zenbefen.zenbefen.R;

import java.util.function.BiConsumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

import platform.ConnectivityServices;

/**
 * The VPN service: the SERVICE intent sets up and starts the core and shows the foreground
 * notification with traffic updates; stopping the service stops them and the core. It is the
 * platform interface the core asks for what only Android knows, and handles its commands.
 */
public final class VPNService extends VpnService implements PlatformInterface, CommandServerHandler {
	/**
	 * onStartCommand starts the core only for intents carrying this exact action.
	 */
	public static final String ACTION_SERVICE = "com.zenbefen.app.SERVICE";
	public VpnNotificationReceiver notificationReceiver;
	public boolean started;
	private SetupOptions options;
	private boolean systemProxyEnabled;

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
		// A null intent, another action, or a repeat while already started does nothing.
		if (intent != null && ACTION_SERVICE.equals(intent.getAction()) && !this.started) {
			startCore();
		}
		// Not sticky: after the process is killed, the system does not restart the service with a
		// null intent.
		return START_NOT_STICKY;
	}

	private void startCore() {
		// Kept in a field because serviceReload sets the core up again from these same options.
		options = new SetupOptions();
		options.setBasePath(getFilesDir().getPath());
		options.setWorkingDir(getFilesDir().getPath());
		options.setTempDir(getCacheDir().getPath());
		options.setListen(listenAddress(this));
		// setup must come before start. started is set only once both calls return, so onDestroy
		// stops the core only after a start that returned.
		Mobile.setup(options, this);
		Mobile.start(options.getTempDir(), options.getWorkingDir());
		this.started = true;
		this.notificationReceiver.showNotification(R.string.notification_connected, "");
		// runBlocking holds this thread until the screen receiver is registered, before system
		// info listening starts.
		runBlocking(new RegisterScreenReceiverCoroutine(this.notificationReceiver, null));
		this.notificationReceiver.startSystemInfoListening();
	}

	@Override
	public void onDestroy() {
		// Teardown runs only if startCore finished; a service destroyed without starting skips all
		// of it.
		if (this.started) {
			runBlocking(new CancelSystemInfoCoroutine(this, null));
			this.notificationReceiver.stop();
			Mobile.stop();
			this.started = false;
		}
		super.onDestroy();
	}

	/**
	 * On interruption the interrupt flag is restored and null is returned, so callers must expect
	 * null in place of a result.
	 */
	private static Object runBlocking(kotlin.jvm.functions.Function2 block) {
		try {
			return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}

	@Override
	public NetworkInterfaceIterator getInterfaces() throws Exception {
		return Helpers.getInterfaces();
	}

	@Override
	public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception {
		// DefaultInterfaceHolder is registered as the default network callback;
		// closeDefaultInterfaceMonitor unregisters it and clears its network.
		ConnectivityServices.connectivityManager().registerDefaultNetworkCallback(DefaultInterfaceHolder.INSTANCE);
		Helpers.startDefaultInterfaceMonitor(listener);
	}

	@Override
	public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
		ConnectivityServices.connectivityManager().unregisterNetworkCallback(DefaultInterfaceHolder.INSTANCE);
		// Cleared after unregistering, so no network from the closed monitor stays behind.
		DefaultInterfaceHolder.network = null;
		Helpers.closeDefaultInterfaceMonitor(listener);
	}

	@Override
	public ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
		return Helpers.findConnectionOwner(ipProtocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
	}

	@Override
	public WIFIState readWIFIState() {
		return Helpers.readWIFIState();
	}

	@Override
	public StringIterator systemCertificates() throws Exception {
		return Helpers.systemCertificates();
	}

	@Override
	public void localDNSExchange(ExchangeContext context, byte[] message) {
		// Mode 0 sends the raw DNS message. Runnable::run runs the callback on whatever thread
		// delivers the answer, and the null cancellation signal means the query cannot be
		// cancelled.
		resolve(context, 0, (network, callback) -> DnsResolver.getInstance().rawQuery(network, message, DnsResolver.FLAG_EMPTY, Runnable::run, null, callback));
	}

	@Override
	public void localDNSLookup(ExchangeContext context, String domain) {
		resolve(context, 1, (network, callback) -> DnsResolver.getInstance().query(network, domain, DnsResolver.FLAG_EMPTY, Runnable::run, null, callback));
	}

	/** Asks Android's resolver on the default network (waiting for one); the callback answers into context. */
	private static void resolve(ExchangeContext context, int mode, BiConsumer<Network, DnsResolverCallback> query) {
		// Blocks the calling thread until DefaultInterfaceHolder supplies a network.
		Network network = (Network) runBlocking((scope, waiting) -> DefaultInterfaceHolder.INSTANCE.execute((Continuation) waiting));
		runBlocking((scope, answering) -> {
			// getOrThrow returns the result if the callback has already resumed, or the suspended
			// marker otherwise, so runBlocking waits until the resolver answers.
			SafeContinuation answered = new SafeContinuation(IntrinsicsKt.intercepted((Continuation) answering));
			query.accept(network, new DnsResolverCallback(context, answered, mode));
			return answered.getOrThrow();
		});
	}

	@Override
	public void serviceStop() {
		stopSelf();
	}

	@Override
	public void serviceReload() {
		// Stops the core, then sets it up and starts it again with the options from startCore.
		// options stays null until startCore has run.
		Mobile.stop();
		Mobile.setup(options, this);
		Mobile.start(options.getTempDir(), options.getWorkingDir());
	}

	@Override
	public void setSystemProxyEnabled(boolean isEnabled) {
		// Only stored here; getSystemProxyStatus reports it back.
		systemProxyEnabled = isEnabled;
	}

	@Override
	public SystemProxyStatus getSystemProxyStatus() {
		SystemProxyStatus status = new SystemProxyStatus();
		status.setEnabled(systemProxyEnabled);
		return status;
	}

	@Override
	public void writeDebugMessage(String message) {
		Log.d("VPNService", message);
	}
}
