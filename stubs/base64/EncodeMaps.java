package base64;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for kotlin-stdlib's private Base64 alphabets (standard and URL-safe).
 */
public final class EncodeMaps {
    public static final byte[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] URL_SAFE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(StandardCharsets.US_ASCII);

    private EncodeMaps() {
    }
}
