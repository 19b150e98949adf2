package base64;

/**
 * Stands in for the internal members of kotlin-stdlib's kotlin.io.encoding.Base64 that Helpers.systemCertificates reads:
 * the default codec (standard alphabet, padded, no line breaks) and its encoded size.
 */
public final class Base64Codec {
    public static final byte[] MIME_LINE_SEPARATOR = {'\r', '\n'};
    public static final Base64Codec DEFAULT = new Base64Codec(false, false);

    public final boolean urlSafe;
    public final boolean mimeScheme;

    private Base64Codec(boolean urlSafe, boolean mimeScheme) {
        this.urlSafe = urlSafe;
        this.mimeScheme = mimeScheme;
    }

    // Characters for size bytes: four per started group of three, plus a separator per full MIME line
    public int encodeSize(int size) {
        long chars = (size + 2L) / 3 * 4;
        if (mimeScheme && chars > 0) {
            chars += (chars - 1) / 76 * MIME_LINE_SEPARATOR.length;
        }
        if (chars > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Input is too big");
        }
        return (int) chars;
    }
}
