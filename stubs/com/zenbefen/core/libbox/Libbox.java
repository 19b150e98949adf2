// Stand-in for the Go core's libbox package functions (gomobile binding): touch and formatBytes.
package com.zenbefen.core.libbox;

import java.util.Locale;

public abstract class Libbox {
	private static final String[] UNITS = {"B", "KiB", "MiB", "GiB", "TiB", "PiB", "EiB"};

	private Libbox() {}

	/** Empty: calling it loads the class, which is all the binding needs here. */
	public static void touch() {}

	/** Size in bytes as text in powers of 1024, e.g. 1536 gives "1.5 KiB". */
	public static String formatBytes(long bytes) {
		if (bytes < 1024 && bytes > -1024) {
			return bytes + " B";
		}
		double value = bytes;
		int unit = 0;
		while ((value >= 1024 || value <= -1024) && unit < UNITS.length - 1) {
			value /= 1024;
			unit++;
		}
		return String.format(Locale.ROOT, "%.1f %s", value, UNITS[unit]);
	}
}
