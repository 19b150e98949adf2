/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each changed value
 * to it. Equality and hashing delegate to the wrapped function, so two observers wrapping equal
 * functions count as the same observer.
 */
package app.service;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
	public final Function1 function;

	public LiveDataObserver(Function1 function) {
		this.function = function;
	}

	@Override
	public final void onChanged(Object value) {
		function.invoke(value);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof Observer && other instanceof LiveDataObserver) {
			return function.equals(((LiveDataObserver) other).function);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}
}
