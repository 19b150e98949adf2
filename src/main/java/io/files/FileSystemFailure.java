package io.files;

import java.io.File;
import java.io.IOException;

/**
 * An I/O failure, either of a file system operation or of writing to a flat byte array.
 */
public class FileSystemFailure extends IOException {

    /**
     * The file must not be null. The other file and the reason are appended only when present,
     * e.g. "a", "b", "denied" gives "a -> b: denied".
     */
    static String buildMessage(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) sb.append(" -> " + other);
        if (reason != null) sb.append(": " + reason);
        return sb.toString();
    }

    public FileSystemFailure(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    /**
     * Creates the exception from the given file and optional target file and a reason string.
     *
     * @param file            the file that caused the exception to be thrown.
     * @param otherFile       the other file (if any) involved in the filesystem operation, or `null`.
     * @param reasonString    a string identifying the reason for the failure, or `null`.
     */
    public FileSystemFailure(File file, File otherFile, String reasonString) {
        super(buildMessage(file, otherFile, reasonString));
    }

    /**
     * The detail text follows the fixed out-of-space message and its colon.
     */
    public FileSystemFailure(String detail, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(detail), cause);
    }

    public FileSystemFailure(String message) {
        super(message);
    }
}
