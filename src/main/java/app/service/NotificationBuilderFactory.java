package app.service;

import channels.ChannelFactory;

import com.zenbefen.zenbefen.R;

import kotlin.jvm.functions.Function0;
import notifications.NotificationBuilder;

/**
 * Lazy initializer of the receiver's notification builder: an ongoing notification on the VPN
 * channel.
 */
public final class NotificationBuilderFactory implements Function0<NotificationBuilder> {
	public final int variant;
	public final VpnNotificationReceiver receiver;

	public NotificationBuilderFactory(int variant, VpnNotificationReceiver receiver) {
		this.variant = variant;
		this.receiver = receiver;
	}

	@Override
	public final NotificationBuilder invoke() {
		// Each call returns a new builder on the channel id that ChannelFactory.createChannel
		// uses.
		NotificationBuilder builder = new NotificationBuilder(this.receiver.service, ChannelFactory.CHANNEL_ID);
		builder.smallIcon = R.drawable.ic_notification;
		builder.ongoing = true;
		return builder;
	}
}
