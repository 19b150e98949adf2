/*
 * Wraps a non-null name so that keys compare, hash and print by that name alone. Two keys built
 * from equal strings are interchangeable as map keys.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class EntryKey {
	public final String name;

	public EntryKey(String name) {
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof EntryKey) {
			return Intrinsics.areEqual(this.name, ((EntryKey) obj).name);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
