/*
 * Static entry points into native code. Loading the class touches Seq and Libbox and then runs
 * _init once. Other classes call touch to force that loading before they use native methods.
 */
package com.zenbefen.core.mobile;

import com.zenbefen.core.libbox.Libbox;
import com.zenbefen.core.libbox.PlatformInterface;

import go.Seq;

public abstract class Mobile {
	static { Seq.touch(); Libbox.touch(); _init(); }

	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private Mobile() {}

	/**
	 * Has an empty body; calling it only makes the JVM load and initialize the class.
	 */
	public static void touch() {}
	private static native void _init();

	public static native void start(String tempPath, String workingPath);

	public static native void stop();

	public static native void wake();

	public static native void pause();

	public static native void setup(SetupOptions options, PlatformInterface platformInterface);

	public static native byte[] getServerPublicKey();

	public static native void addGrpcClientPublicKey(byte[] key);

	public static native String test();

	public static native void close(long fd);
}
