/*
 * Carries the settings passed to Mobile.setup. Each setting is stored on the native side and read
 * or written through a paired native getter and setter on refnum. Loading the class touches
 * Mobile, so Mobile's static initialization, including Seq, Libbox and _init, runs before any
 * native call here. equals, hashCode and toString read every setting afresh, so they reflect the
 * current native values rather than a snapshot.
 */
package com.zenbefen.core.mobile;

import go.Seq;

import java.util.Arrays;

public final class SetupOptions implements Seq.Proxy {
	static { Mobile.touch(); }

	public final int refnum;

	@Override public final int incRefnum() { Seq.incGoRef(refnum, this); return refnum; }

	/**
	 * Allocates a fresh native options object and registers this proxy for it; the int constructor
	 * wraps a reference that already exists.
	 */
	public SetupOptions() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	public SetupOptions(int refnum) { Seq.trackGoRef(this.refnum = refnum, this); }
	private static native int __New();

	public final native String getBasePath();

	public final native void setBasePath(String v);

	public final native String getWorkingDir();

	public final native void setWorkingDir(String v);

	public final native String getTempDir();

	public final native void setTempDir(String v);

	public final native String getListen();

	public final native void setListen(String v);

	public final native String getSecret();

	public final native void setSecret(String v);

	public final native boolean getDebug();

	public final native void setDebug(boolean v);

	public final native long getMode();

	public final native void setMode(long v);

	public final native boolean getFixAndroidStack();

	public final native void setFixAndroidStack(boolean v);

	/**
	 * Compares the five strings in order, then Debug, Mode and FixAndroidStack, and returns false
	 * at the first difference. Two null strings count as equal, while a null against a non-null
	 * does not.
	 */
	@Override public boolean equals(Object o) {
		if (o != null && o instanceof SetupOptions) {
			SetupOptions options = (SetupOptions) o;
			String basePath = getBasePath();
			String otherBasePath = options.getBasePath();
			if (basePath == null) {
				if (otherBasePath != null) {
					return false;
				}
			} else if (!basePath.equals(otherBasePath)) {
				return false;
			}
			String workingDir = getWorkingDir();
			String otherWorkingDir = options.getWorkingDir();
			if (workingDir == null) {
				if (otherWorkingDir != null) {
					return false;
				}
			} else if (!workingDir.equals(otherWorkingDir)) {
				return false;
			}
			String tempDir = getTempDir();
			String otherTempDir = options.getTempDir();
			if (tempDir == null) {
				if (otherTempDir != null) {
					return false;
				}
			} else if (!tempDir.equals(otherTempDir)) {
				return false;
			}
			String listen = getListen();
			String otherListen = options.getListen();
			if (listen == null) {
				if (otherListen != null) {
					return false;
				}
			} else if (!listen.equals(otherListen)) {
				return false;
			}
			String secret = getSecret();
			String otherSecret = options.getSecret();
			if (secret == null) {
				if (otherSecret != null) {
					return false;
				}
			} else if (!secret.equals(otherSecret)) {
				return false;
			}
			// The primitive settings cannot be null, so they are compared directly with != and ==.
			if (getDebug() != options.getDebug()) {
				return false;
			}
			if (getMode() != options.getMode()) {
				return false;
			}
			return getFixAndroidStack() == options.getFixAndroidStack();
		}
		return false;
	}

	/**
	 * Combines all eight settings with Arrays.hashCode, boxing the primitives. A Boolean
	 * contributes 1231 for true and 1237 for false, so flipping Debug alone changes the result.
	 * Because the setters change the native values, the hash changes too, and an instance kept in
	 * a hashed collection must not be modified.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{getBasePath(), getWorkingDir(), getTempDir(), getListen(), getSecret(),
				Boolean.valueOf(getDebug()), Long.valueOf(getMode()), Boolean.valueOf(getFixAndroidStack())});
	}

	/**
	 * Builds one line with every setting in declaration order, and prints a null string as the
	 * text null.
	 */
	@Override public String toString() {
		return "SetupOptions{BasePath:" + getBasePath() + ",WorkingDir:" + getWorkingDir() + ",TempDir:" + getTempDir()
				+ ",Listen:" + getListen() + ",Secret:" + getSecret() + ",Debug:" + getDebug() + ",Mode:" + getMode()
				+ ",FixAndroidStack:" + getFixAndroidStack() + ",}";
	}
}
