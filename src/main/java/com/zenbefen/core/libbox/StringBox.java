/*
 * Holds one string value on the native side, referenced by refnum. Equality, hashing and toString
 * each read it afresh through getValue, so their results follow any later setValue call.
 */
package com.zenbefen.core.libbox;

import go.Seq;

import java.util.Arrays;

public final class StringBox implements Seq.Proxy {
	static { Libbox.touch(); }

	public final int refnum;

	@Override public final int incRefnum() { Seq.incGoRef(refnum, this); return refnum; }

	public StringBox() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	public StringBox(int refnum) { Seq.trackGoRef(this.refnum = refnum, this); }
	private static native int __New();

	public final native String getValue();

	public final native void setValue(String v);

	/**
	 * Two boxes are equal when both values are null or the strings are equal; a null against a
	 * non-null value is unequal.
	 */
	@Override public boolean equals(Object o) {
		if (o != null && o instanceof StringBox) {
			StringBox box = (StringBox) o;
			String value = getValue();
			String otherValue = box.getValue();
			if (value == null) {
				if (otherValue != null) {
					return false;
				}
			} else if (!value.equals(otherValue)) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Hashes a one-element array, so a null value gives 31*1+0 = 31. Because setValue changes the
	 * value, the hash changes with it, and a box held as a map key must not be reset.
	 */
	@Override public int hashCode() { return Arrays.hashCode(new Object[]{getValue()}); }

	@Override public String toString() { return "StringBox{Value:" + getValue() + ",}"; }
}
