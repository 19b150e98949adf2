package io.files;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import util.ReaderSequence;

/**
 * An iterator that iterates on each line of an underlying reader.
 */
public final class LineIterator implements Iterator<String>, KMappedMarker {
    public final ReaderSequence source;
    public String pendingLine;
    public boolean endReached;

    /**
     * Create a `LineIterator` on the given `reader`.
     *
     * @param reader  the reader that provides the input on which to iterate.
     */
    public LineIterator(ReaderSequence reader) {
        this.source = reader;
    }

    /**
     * Returns a boolean value showing whether this iterator has a next element.
     */
    @Override
    public boolean hasNext() {
        // Reads one line ahead and keeps it in pendingLine, so repeated hasNext calls consume no
        // extra input.
        try {
            if (pendingLine == null && !endReached) {
                // The reader must be a BufferedReader or this cast throws ClassCastException.
                pendingLine = ((BufferedReader) source.reader).readLine();
                if (pendingLine == null) {
                    // Once set, this stays true, so the reader is never read again after its end.
                    endReached = true;
                }
            }
            return !endReached;
        } catch (IOException e) {
            // Rethrows the IOException unchecked, because the Iterator signature allows no checked
            // exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the next element in this iterator and advances it, or throws `NoSuchElementException` if
     * there is no next element.
     */
    @Override
    public String next() {
        if (hasNext()) {
            String next = pendingLine;
            // Clearing the line makes the next hasNext read a fresh one.
            pendingLine = null;
            Intrinsics.checkNotNull(next);
            return next; // pendingLine can only be non-null if there is a next value
        } else throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
