package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;

import com.zenbefen.zenbefen.Application;
import com.zenbefen.zenbefen.R;

/**
 * The notification channel of the VPN service's foreground notification.
 */
public final class ChannelFactory {
	public static final String CHANNEL_ID = "vpn_service";
	private static String name;
	private static String description;

	private ChannelFactory() {}

	/**
	 * Reads the channel's name and description from the application's resources.
	 */
	public static void prepare() {
		Resources resources = Application.instance.getResources();
		name = resources.getString(R.string.notification_channel_name);
		description = resources.getString(R.string.notification_channel_description);
	}

	public static NotificationChannel createChannel() {
		// prepare must run first, or name and description are still null. NotificationChannel
		// exists only from API 26, and low importance shows the notification without sound.
		NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
		channel.setDescription(description);
		return channel;
	}
}
