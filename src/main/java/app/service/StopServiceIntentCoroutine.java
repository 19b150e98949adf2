package app.service;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import platform.ServiceResolver;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each invoke builds a new instance for the given continuation and runs it.
 */
public final class StopServiceIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ServiceConnector this$0;

	public StopServiceIntentCoroutine(ServiceConnector p, Continuation d2) {
		super(2, d2);
		this.this$0 = p;
	}

	@Override
	public final Object invoke(Object value, Object d2) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((StopServiceIntentCoroutine) create(scope, (Continuation) d2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation d2) {
		return new StopServiceIntentCoroutine(this.this$0, d2);
	}

	/**
	 * Completes without suspending and returns an intent for the resolved service class with the
	 * SERVICE action.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.squareup.wire.Helpers.throwOnFailure(result);
		return new Intent(this.this$0.context, ServiceResolver.serviceClass()).setAction("com.zenbefen.app.SERVICE");
	}
}
