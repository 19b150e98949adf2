package app.service;

import androidx.lifecycle.z_2;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements z_2 {
	public final Function1 function;

	public LiveDataObserver(Function1 function) {
		this.function = function;
	}

	@Override
	public final void a(Object value) {
		function.invoke(value);
	}

	/**
	 * Equality and hash follow the wrapped function, so two observers wrapping the same function
	 * compare equal.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other instanceof z_2 && other instanceof LiveDataObserver) {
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
