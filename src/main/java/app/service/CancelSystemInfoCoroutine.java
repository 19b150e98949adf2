package app.service;

import com.zenbefen.zenbefen.bg.VPNService;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each invoke builds a new instance for the given continuation and runs it.
 */
public final class CancelSystemInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VPNService this$0;

	public CancelSystemInfoCoroutine(VPNService vPNService, Continuation d2) {
		super(2, d2);
		this.this$0 = vPNService;
	}

	@Override
	public final Object invoke(Object value, Object d2) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((CancelSystemInfoCoroutine) create(scope, (Continuation) d2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation d2) {
		return new CancelSystemInfoCoroutine(this.this$0, d2);
	}

	/**
	 * Cancels the receiver's system info job and completes without suspending.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.squareup.wire.Helpers.throwOnFailure(result);
		this.this$0.notificationReceiver.stopSystemInfoListening();
		return Unit.INSTANCE;
	}
}
