/*
 * Proxy for a native route prefix identified by refnum. Its address, prefix, mask and string form
 * are each read through a native call on demand, and loading the class first touches Libbox.
 */
package com.zenbefen.core.libbox;

import go.Seq;

import java.util.Arrays;

public final class RoutePrefix implements Seq.Proxy {
	static { Libbox.touch(); }

	public final int refnum;

	@Override public final int incRefnum() { Seq.incGoRef(refnum, this); return refnum; }

	/**
	 * Creates a new native prefix and tracks it; the int form adopts an existing reference
	 * instead.
	 */
	public RoutePrefix() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	public RoutePrefix(int refnum) { Seq.trackGoRef(this.refnum = refnum, this); }
	private static native int __New();

	// The prefix exposes no fields, so any two instances compare equal.
	@Override public boolean equals(Object o) {
		if (o != null && o instanceof RoutePrefix) {
			RoutePrefix prefix = (RoutePrefix) o;
			return true;
		}
		return false;
	}

	/**
	 * Always 1, the hash of an empty array, consistent with equals treating all instances alike.
	 */
	@Override public int hashCode() { return Arrays.hashCode(new Object[0]); }

	/**
	 * Delegates to the native string method, so even printing crosses into native code.
	 */
	@Override public String toString() { return string(); }

	public native String address();

	public native int prefix();

	public native String mask();

	public native String string();
}
