// Plain stand-in for the Play services OAuth scope (sign-in is a service that is not rebuilt).
package com.google.android.gms.common.api;

/**
 * Compared by identity here; Play services' Scope is equal by URI.
 */
public final class Scope {
	public final int versionCode;
	public final String scopeUri;

	public Scope(int versionCode, String scopeUri) {
		this.versionCode = versionCode;
		this.scopeUri = scopeUri;
	}
}
