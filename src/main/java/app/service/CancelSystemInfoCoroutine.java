/*
 * A coroutine body that cancels the service's system-info listening job through its notification
 * receiver. invoke makes a fresh copy for the given continuation with create and runs it at once.
 * invokeSuspend rethrows a failure result before doing any work and then returns Unit without
 * suspending.
 */
package app.service;

import com.zenbefen.zenbefen.bg.VPNService;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CancelSystemInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VPNService service;

	public CancelSystemInfoCoroutine(VPNService service, Continuation completion) {
		super(2, completion);
		this.service = service;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		CoroutineScope scope = (CoroutineScope) value;
		// Each invocation runs on a fresh copy made by create, so one instance can be launched
		// more than once.
		return ((CancelSystemInfoCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new CancelSystemInfoCoroutine(this.service, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		com.squareup.wire.Helpers.throwOnFailure(result);
		this.service.notificationReceiver.stopSystemInfoListening();
		return Unit.INSTANCE;
	}
}
