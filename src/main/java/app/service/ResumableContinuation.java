/*
 * A continuation that records the resumed result, sets the sign bit of state while keeping its
 * lower bits, and re-enters the owner's execute with itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
	public Object result;
	public int state;
	public final DefaultInterfaceHolder owner;

	public ResumableContinuation(DefaultInterfaceHolder owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.execute(this);
	}
}
