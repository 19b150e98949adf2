package format;

/**
 * Stands in for the string-concatenation outlines a shrinker made of the callers' messages:
 * each joins its text parts and numbers in the order the message reads.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static StringBuilder builder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
