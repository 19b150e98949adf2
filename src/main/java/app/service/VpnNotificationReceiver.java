/*
 * Keeps a foreground service's notification current and reacts to screen broadcasts.
 * showNotification puts the service in the foreground, updateNotification rewrites the text with
 * traffic figures from two SystemInfo samples, and stop removes the foreground state and the
 * screen registration. Screen-off cancels the system-info job and screen-on relaunches it, and
 * listenJob holds at most one job. The lazily built notification builder is shared by show and
 * update. Both post under id 1, so updates replace the foreground notification.
 */
package app.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import channels.ChannelFactory;

import com.zenbefen.core.api.v2.hcore.SystemInfo;
import com.zenbefen.core.libbox.Libbox;
import com.zenbefen.zenbefen.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import notifications.NotificationBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class VpnNotificationReceiver extends BroadcastReceiver {
	public static final int NOTIFICATION_ID = 0;
	public final Service service;
	/**
	 * Set by RegisterScreenReceiverCoroutine and cleared by stop, so unregistering happens only
	 * after a registration.
	 */
	public boolean screenReceiverRegistered;
	/**
	 * Backed by a Job with no parent on the IO dispatcher, so launched jobs are not tied to a
	 * caller's lifecycle and must be cancelled here.
	 */
	public final CoroutineScope scope;
	public final Lazy notificationBuilder;
	public Job listenJob;

	public VpnNotificationReceiver(LifecycleOwner owner, Service service) {
		this.service = service;

		this.scope = CoroutineScopeKt.CoroutineScope(com.squareup.wire.Helpers.plus(Dispatchers.getIO(), JobKt.Job(null)));
		// The builder is created on first getValue and reused, so title and text changes overwrite
		// the same object.
		this.notificationBuilder = LazyKt.lazy(new NotificationBuilderFactory(0, this));
	}

	public final void stop() {
		// Cancel the listening job first so no update can repost the notification after it is
		// removed.
		stopSystemInfoListening();
		Service service = this.service;
		// STOP_FOREGROUND_REMOVE also removes the notification, not just the foreground state.
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
		if (this.screenReceiverRegistered) {
			service.unregisterReceiver(this);
			this.screenReceiverRegistered = false;
		}
	}

	public final void showNotification(int textId, String profileName) {
		Intrinsics.checkNotNullParameter(profileName, "profileName");
		// Notification channels exist only from API 26, and posting on those versions needs the
		// channel to exist first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) Application.notificationManager.getValue();
			ChannelFactory.prepare();
			notificationManager.createNotificationChannel(ChannelFactory.createChannel());
		}
		NotificationBuilder builder = (NotificationBuilder) this.notificationBuilder.getValue();
		builder.contentTitle = NotificationBuilder.limitCharSequenceLength("\u5149\u901f\u96f7\u8fbe");
		builder.contentText = NotificationBuilder.limitCharSequenceLength(this.service.getString(textId));
		// Id 1 matches updateNotification, so later updates replace this notification.
		this.service.startForeground(1, builder.build());
	}

	public final void startSystemInfoListening() {
		Log.d("notification", "startListenSystemInfo");
		Job job = this.listenJob;
		if (job != null) {
			// Cancel any earlier job so repeated screen-on broadcasts never leave two listeners
			// running.
			job.cancel(null);
		}
		this.listenJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SystemInfoCoroutine(this, (Continuation) null));
	}

	public final void stopSystemInfoListening() {
		// Cancellation failures are only logged, so screen-off handling and stop always continue.
		try {
			Job job = this.listenJob;
			if (job != null) {
				job.cancel(null);
			}
		} catch (Exception e) {
			Log.d("notification", "Exception " + e);
		}
	}

	public final void updateNotification(SystemInfo previous, SystemInfo info) {
		Intrinsics.checkNotNullParameter(previous, "previous");
		// Both figures are differences of cumulative totals. For example, an uplink_total of 1000
		// before and 3048 now passes 2048 to formatBytes.
		long uplinkTotal = info.getUplink_total() - previous.getUplink_total();
		long downlinkTotal = info.getDownlink_total() - previous.getDownlink_total();
		// Layout is "<up>/s ↑<tab><down>/s ↓ ", then a newline and the current outbound.
		String text = Libbox.formatBytes(uplinkTotal) + "/s \u2191\t" + Libbox.formatBytes(downlinkTotal) + "/s \u2193 \n" + info.getCurrent_outbound();
		// String.valueOf turns a missing profile into the text "null" instead of failing.
		String title = String.valueOf(info.getCurrent_profile());
		NotificationManager notificationManager = (NotificationManager) Application.notificationService.getValue();
		NotificationBuilder builder = (NotificationBuilder) this.notificationBuilder.getValue();
		builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
		builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
		notificationManager.notify(1, builder.build());
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		String action = intent.getAction();
		if (action != null) {
			// Screen off stops listening, screen on restarts it, and other or null actions are
			// ignored.
			switch (action) {
				case Intent.ACTION_SCREEN_OFF:
					stopSystemInfoListening();
					break;
				case Intent.ACTION_SCREEN_ON:
					startSystemInfoListening();
					break;
			}
		}
	}
}
