/*
 * Passes Android DnsResolver answers to an ExchangeContext and then resumes a waiting coroutine.
 * Mode 0 expects raw answer bytes and any other mode a collection of InetAddress. An rcode of zero
 * reports success and any other rcode goes to errorCode. Errors whose cause is an ErrnoException
 * report the errno and resume normally, while other errors resume the continuation with a failure.
 */
package app.service;

import android.net.DnsResolver;
import android.system.ErrnoException;

import com.zenbefen.core.libbox.ExchangeContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class DnsResolverCallback implements DnsResolver.Callback {
	// 0 delivers raw answers, any other value delivers resolved addresses
	public final int mode;
	public final ExchangeContext context;
	public final SafeContinuation continuation;

	public DnsResolverCallback(ExchangeContext context, SafeContinuation continuation, int mode) {
		this.mode = mode;
		this.context = context;
		this.continuation = continuation;
	}

	public final void onAnswer(Object answer, int rcode) {
		switch (this.mode) {
			case 0: {
				byte[] raw = (byte[]) answer;
				Intrinsics.checkNotNullParameter(raw, "answer");
				if (rcode == 0) {
					this.context.rawSuccess(raw);
				} else {
					this.context.errorCode(rcode);
				}
				// Resume only after the context holds the outcome, so the suspended caller sees
				// the answer when it continues.
				this.continuation.resumeWith(Unit.INSTANCE);
				return;
			}
			default: {
				Collection addresses = (Collection) answer;
				Intrinsics.checkNotNullParameter(addresses, "answer");
				if (rcode == 0) {
					ArrayList<String> list = new ArrayList<>();
					for (InetAddress address : (Iterable<InetAddress>) addresses) {
						// Null addresses and addresses without a host string are skipped rather
						// than failing the whole answer.
						String hostAddress = address != null ? address.getHostAddress() : null;
						if (hostAddress != null) {
							list.add(hostAddress);
						}
					}
					this.context.success(CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
				} else {
					this.context.errorCode(rcode);
				}
				this.continuation.resumeWith(Unit.INSTANCE);
				return;
			}
		}
	}

	public final void onError(DnsResolver.DnsException dnsException) {
		Intrinsics.checkNotNullParameter(dnsException, "error");
		Throwable cause = dnsException.getCause();
		if (cause instanceof ErrnoException) {
			this.context.errnoCode(((ErrnoException) cause).errno);
			this.continuation.resumeWith(Unit.INSTANCE);
			return;
		}
		try {
			// SafeContinuation throws IllegalStateException when it has already been resumed, and
			// this catch ignores it.
			this.continuation.resumeWith(com.squareup.wire.Helpers.createFailure(dnsException));
		} catch (IllegalStateException unused) {
		}
	}
}
