/*
 * Wraps a plain Java iterator so library code can walk it through either interface. Every element
 * call goes straight to the wrapped iterator. kind changes the result of none of the methods.
 */
package app.service;

import com.zenbefen.core.libbox.NetworkInterface;
import com.zenbefen.core.libbox.NetworkInterfaceIterator;
import com.zenbefen.core.libbox.StringIterator;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter serves both iterator interfaces. Use nextNetworkInterface for NetworkInterface elements and next
 * for String elements, or the cast throws ClassCastException.
 */
public final class IteratorAdapter implements NetworkInterfaceIterator, StringIterator {
	public final int kind;
	public final Iterator iterator;

	public IteratorAdapter(Iterator iterator, int kind) {
		this.kind = kind;
		// kind is stored before this check, but a null iterator still throws here, so no adapter
		// is ever built around null.
		Intrinsics.checkNotNullParameter(iterator, "iterator");
		this.iterator = iterator;
	}

	@Override
	public final boolean hasNext() {
		switch (this.kind) {
			case 0:
				return this.iterator.hasNext();
			default:
				return this.iterator.hasNext();
		}
	}

	@Override
	public final int len() {
		// Always reports 0 whatever remains, so hasNext is the only reliable way to detect the
		// end.
		return 0;
	}

	@Override
	public final NetworkInterface nextNetworkInterface() {
		return (NetworkInterface) this.iterator.next();
	}

	@Override
	public final String next() {
		return (String) this.iterator.next();
	}
}
