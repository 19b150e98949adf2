// Stand-in for the Go core's natives of com.zenbefen.core.mobile.SetupOptions (a Robolectric
// shadow): each instance's fields live in its Go-side object, a Core.Options kept per refnum.
package gocore;

import com.zenbefen.core.mobile.SetupOptions;

import go.Seq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = SetupOptions.class, isInAndroidSdk = false)
public class ShadowSetupOptions {
	@RealObject private SetupOptions real;

	@Implementation protected static int __New() { return Seq.newGoObject(new Core.Options()); }

	private Core.Options go() { return (Core.Options) Seq.goObject(real.refnum); }

	/** Go strings are never nil: a null from Java arrives as "". */
	private static String str(String v) { return v == null ? "" : v; }

	@Implementation protected String getBasePath() { return go().basePath; }

	@Implementation protected void setBasePath(String v) { go().basePath = str(v); }

	@Implementation protected String getWorkingDir() { return go().workingDir; }

	@Implementation protected void setWorkingDir(String v) { go().workingDir = str(v); }

	@Implementation protected String getTempDir() { return go().tempDir; }

	@Implementation protected void setTempDir(String v) { go().tempDir = str(v); }

	@Implementation protected String getListen() { return go().listen; }

	@Implementation protected void setListen(String v) { go().listen = str(v); }

	@Implementation protected String getSecret() { return go().secret; }

	@Implementation protected void setSecret(String v) { go().secret = str(v); }

	@Implementation protected boolean getDebug() { return go().debug; }

	@Implementation protected void setDebug(boolean v) { go().debug = v; }

	@Implementation protected long getMode() { return go().mode; }

	@Implementation protected void setMode(long v) { go().mode = v; }

	@Implementation protected boolean getFixAndroidStack() { return go().fixAndroidStack; }

	@Implementation protected void setFixAndroidStack(boolean v) { go().fixAndroidStack = v; }
}
