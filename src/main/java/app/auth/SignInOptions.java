/*
 * A singleton value whose equality and hashing read no instance state. equals is true for the same
 * reference and false for any non-SignInOptions. For other SignInOptions objects the result rests
 * only on ObjectUtils.equal applied to null pairs.
 */
package app.auth;

import common.ObjectUtils;

import java.util.Arrays;

public final class SignInOptions {
	/**
	 * Shared instance that callers can use in place of constructing new ones.
	 */
	public static final SignInOptions instance = new SignInOptions();

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SignInOptions)) {
			return false;
		}
		return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
	}

	@Override
	public final int hashCode() {
		// Every call hashes the same fixed array, so all instances share one hash code.
		return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
	}
}
