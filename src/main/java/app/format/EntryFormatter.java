/*
 * Formats a map entry, whose key must be an EntryKey, as an indented "name = value" line. Byte
 * arrays are written element by element and any other value goes through String.valueOf. A single
 * shared instance serves wherever a one-argument Kotlin function is expected.
 */
package app.format;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {
	public static final EntryFormatter INSTANCE = new EntryFormatter(1);

	public EntryFormatter(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object obj) {
		// Throws ClassCastException if the argument is not a Map.Entry, before the null check
		// runs.
		Map.Entry entry = (Map.Entry) obj;
		Intrinsics.checkNotNullParameter(entry, "entry");
		Object value = entry.getValue();
		// For example, key "id" with value new byte[]{1, -2} gives "  id = [1, -2]", and a null
		// value gives "  id = null".
		return "  " + ((EntryKey) entry.getKey()).name + " = " + (value instanceof byte[] ? formatBytes((byte[]) value) :
				String.valueOf(value));
	}

	// Renders the bytes as "[b1, b2, ...]".
	private static String formatBytes(byte[] bytes) {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		int count = 0;
		for (byte b : bytes) {
			// count is raised before the test, so a separator comes before every element except
			// the first, and an empty array gives "[]".
			if (++count > 1) {
				builder.append(", ");
			}
			builder.append(String.valueOf(b));
		}
		builder.append("]");
		return builder.toString();
	}
}
