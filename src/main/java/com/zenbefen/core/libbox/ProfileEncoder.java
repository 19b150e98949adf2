/*
 * Wraps a native encoder object known by its reference number. ProfilePreview values are passed to
 * it with append, and encode returns a byte array from the native side. Loading the class touches
 * Libbox first, so that class's static setup has run before any native call here.
 */
package com.zenbefen.core.libbox;

import go.Seq;

import java.util.Arrays;

public final class ProfileEncoder implements Seq.Proxy {
	static { Libbox.touch(); }

	public final int refnum;

	@Override public final int incRefnum() { Seq.incGoRef(refnum, this); return refnum; }

	/**
	 * Allocates a new native encoder and registers this proxy under its reference number. The int
	 * constructor instead wraps a reference that already exists.
	 */
	public ProfileEncoder() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	public ProfileEncoder(int refnum) { Seq.trackGoRef(this.refnum = refnum, this); }
	private static native int __New();

	// The encoder exposes no fields, so any two instances compare equal.
	@Override public boolean equals(Object o) {
		if (o != null && o instanceof ProfileEncoder) {
			ProfileEncoder encoder = (ProfileEncoder) o;
			return true;
		}
		return false;
	}

	/**
	 * Arrays.hashCode of an empty array is 1, so every instance hashes to 1, which agrees with
	 * equals.
	 */
	@Override public int hashCode() { return Arrays.hashCode(new Object[0]); }

	@Override public String toString() { return "ProfileEncoder{}"; }

	public native void append(ProfilePreview preview);

	public native byte[] encode();
}
