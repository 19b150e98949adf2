package io.files;

import java.io.File;

/**
 * A {@link FileSystemFailure} raised for a failed operation on a file.
 */
public final class AccessDeniedFileException extends FileSystemFailure {
    /**
     * Creates the exception from the given file and optional target file and a reason string.
     *
     * @param file            the file that caused the exception to be thrown.
     * @param otherFile       the other file (if any) involved in the filesystem operation, or `null`.
     * @param reasonString    a string identifying the reason for the failure, or `null`.
     */
    public AccessDeniedFileException(File file, File otherFile, String reasonString) {
        // Adds no state of its own; the message is built by the parent from the file, the other
        // file and the reason.
        super(file, otherFile, reasonString);
    }
}
