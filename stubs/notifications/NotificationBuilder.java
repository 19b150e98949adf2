// Stand-in for AndroidX core's NotificationCompat.Builder (not served by Maven Central): the fields
// that the app sets, built into a platform Notification.
package notifications;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilder {
	private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

	public final Context context;
	public final String channelId;
	public CharSequence contentTitle;
	public CharSequence contentText;
	public int smallIcon;
	public boolean ongoing;

	public NotificationBuilder(Context context, String channelId) {
		this.context = context;
		this.channelId = channelId;
	}

	public static CharSequence limitCharSequenceLength(CharSequence cs) {
		if (cs == null || cs.length() <= MAX_CHARSEQUENCE_LENGTH) {
			return cs;
		}
		return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
	}

	/**
	 * Title and text are not cut to 5120 characters here, unlike NotificationCompat's setters.
	 */
	public Notification build() {
		return new Notification.Builder(context, channelId)
				.setContentTitle(contentTitle)
				.setContentText(contentText)
				.setSmallIcon(smallIcon)
				.setOngoing(ongoing)
				.build();
	}
}
