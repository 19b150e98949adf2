/*
 * A coroutine body that builds an Intent for the service class from ServiceResolver, with the
 * connector's context and the same fixed action as StartServiceIntentCoroutine. The intent is
 * returned as the coroutine's result. invoke makes a fresh instance for the continuation and runs
 * it at once, and a failure result is rethrown first.
 */
package app.service;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import platform.ServiceResolver;

public final class StopServiceIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ServiceConnector connector;

	public StopServiceIntentCoroutine(ServiceConnector connector, Continuation completion) {
		super(2, completion);
		this.connector = connector;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((StopServiceIntentCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new StopServiceIntentCoroutine(this.connector, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		com.squareup.wire.Helpers.throwOnFailure(result);
		// The intent is identical to the one StartServiceIntentCoroutine builds, and this code
		// does not send it.
		return new Intent(this.connector.context, ServiceResolver.serviceClass()).setAction("com.zenbefen.app.SERVICE");
	}
}
