package app.service;

import android.net.ConnectivityManager;
import android.net.Network;

import com.zenbefen.core.libbox.InterfaceUpdateListener;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the core's default-interface listener and the current default network, kept current as
 * the default-network callback while the monitor runs; each change is told to the listener.
 */
public final class DefaultInterfaceHolder extends ConnectivityManager.NetworkCallback {
	public static final DefaultInterfaceHolder INSTANCE = new DefaultInterfaceHolder();
	public static volatile InterfaceUpdateListener listener;
	public static volatile Network network;
	/** Callers of execute waiting for a default network. */
	private static final ArrayList<ResumableContinuation> waiting = new ArrayList<>();

	@Override
	public void onAvailable(Network available) {
		update(available);
	}

	@Override
	public void onLost(Network lost) {
		// Losing a network other than the current default changes nothing.
		if (lost.equals(network)) {
			update(null);
		}
	}

	private static void update(Network current) {
		// network and the waiting list change under one lock, so execute cannot queue a frame
		// after this pass and miss the new network.
		synchronized (waiting) {
			network = current;
			if (current != null) {
				for (ResumableContinuation continuation : waiting) {
					continuation.intercepted().resumeWith(current);
				}
				waiting.clear();
			}
		}
		// Read once into a local, since closeDefaultInterfaceMonitor may clear the field between
		// the check and the call.
		InterfaceUpdateListener told = listener;
		if (told != null) {
			try {
				com.squareup.wire.Helpers.startDefaultInterfaceMonitor(told);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * The suspend function's body that ResumableContinuation resumes: returns the default network,
	 * suspending until the callback reports one.
	 */
	public final Object execute(Continuation continuation) {
		ResumableContinuation frame;
		// A set high bit marks a frame being resumed; it is removed so state reads 1 again.
		if (continuation instanceof ResumableContinuation && (((ResumableContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
			frame = (ResumableContinuation) continuation;
			frame.state -= Integer.MIN_VALUE;
		} else {
			frame = new ResumableContinuation(this, (ContinuationImpl) continuation);
		}
		Object result = frame.result;
		switch (frame.state) {
			case 0:
				com.squareup.wire.Helpers.throwOnFailure(result);
				synchronized (waiting) {
					Network current = network;
					if (current != null) {
						return current;
					}
					// Queued under the lock that update takes; update resumes it with the network
					// as its result.
					frame.state = 1;
					waiting.add(frame);
					return CoroutineSingletons.COROUTINE_SUSPENDED;
				}
			case 1:
				com.squareup.wire.Helpers.throwOnFailure(result);
				return result;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
	}
}
