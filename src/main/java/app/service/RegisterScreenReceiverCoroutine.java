/*
 * A coroutine body that registers the notification receiver with its service for screen-on and
 * screen-off broadcasts, then marks it as registered. invoke makes a fresh instance for the given
 * continuation and runs it at once. invokeSuspend rethrows a failure result first and returns Unit
 * without suspending.
 */
package app.service;

import android.content.Intent;
import android.content.IntentFilter;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RegisterScreenReceiverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VpnNotificationReceiver receiver;

	public RegisterScreenReceiverCoroutine(VpnNotificationReceiver receiver, Continuation completion) {
		super(2, completion);
		this.receiver = receiver;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((RegisterScreenReceiverCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new RegisterScreenReceiverCoroutine(this.receiver, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		com.squareup.wire.Helpers.throwOnFailure(result);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		this.receiver.service.registerReceiver(this.receiver, intentFilter);
		// The flag is set only after registration succeeds, so stop unregisters only a receiver
		// that is actually registered. Android throws IllegalArgumentException when asked to
		// unregister an unknown receiver.
		this.receiver.screenReceiverRegistered = true;
		return Unit.INSTANCE;
	}
}
