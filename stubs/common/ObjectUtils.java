// Stand-in for the Play services object helpers (not on Maven Central): null-safe equality.
package common;

public final class ObjectUtils {
	public static boolean equal(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}
}
