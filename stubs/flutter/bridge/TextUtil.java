// Stand-in for a compiler-outlined string concatenation.
package flutter.bridge;

public final class TextUtil {

    private TextUtil() {
    }

    /** {@code prefix} followed by {@code value}. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
