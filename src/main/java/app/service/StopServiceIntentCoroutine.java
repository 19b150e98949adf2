package app.service;

import android.content.Intent;

import concurrency.CoroutineScope;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import platform.ServiceResolver;
import suspension.CoroutineSingletons;

/**
 * Each invoke builds a new instance for the given continuation and runs it.
 */
public final class StopServiceIntentCoroutine extends SuspendLambda implements Function2 {
	public final ServiceConnector this$0;

	public StopServiceIntentCoroutine(ServiceConnector p, Continuation d2) {
		super(2, d2);
		this.this$0 = p;
	}

	@Override
	public final Object invoke(Object value, Object d2) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((StopServiceIntentCoroutine) create((Continuation) d2, scope)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Continuation d2, Object value) {
		return new StopServiceIntentCoroutine(this.this$0, d2);
	}

	/**
	 * Completes without suspending and returns an intent for the resolved service class with the
	 * SERVICE action.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.squareup.wire.w_2.K(result);
		return new Intent(this.this$0.context, ServiceResolver.serviceClass()).setAction("com.zenbefen.app.SERVICE");
	}
}
