/*
 * Holds one shared default SignInConfig, created once when the class is first initialized.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import signin.SignInConfig;

public abstract class SignInScopes {
	public static final SignInConfig defaultOptions;

	static {
		defaultOptions = new SignInConfig();
		new Scope(1, "profile");
		new Scope(1, "email");
	}
}
