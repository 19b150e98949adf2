package app.service;

import android.content.IntentFilter;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Registers the receiver for screen on and screen off broadcasts on the owning service.
 */
public final class RegisterScreenReceiverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VpnNotificationReceiver this$0;

	public RegisterScreenReceiverCoroutine(VpnNotificationReceiver vpnNotificationReceiver, Continuation d2) {
		super(2, d2);
		this.this$0 = vpnNotificationReceiver;
	}

	@Override
	public final Object invoke(Object value, Object d2) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((RegisterScreenReceiverCoroutine) create(scope, (Continuation) d2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation d2) {
		return new RegisterScreenReceiverCoroutine(this.this$0, d2);
	}

	/**
	 * Runs to completion without suspending.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.squareup.wire.Helpers.throwOnFailure(result);
		int i = VpnNotificationReceiver.NOTIFICATION_ID;
		VpnNotificationReceiver vpnNotificationReceiver = this.this$0;
		vpnNotificationReceiver.getClass();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.SCREEN_ON");
		intentFilter.addAction("android.intent.action.SCREEN_OFF");
		vpnNotificationReceiver.service.registerReceiver(vpnNotificationReceiver, intentFilter);
		// The flag lets stop() unregister only a receiver that was registered, since unregistering
		// an unknown receiver throws IllegalArgumentException.
		vpnNotificationReceiver.screenReceiverRegistered = true;
		return Unit.INSTANCE;
	}
}
