// Stand-in for Kotlin's private kotlin.io.LinesSequence: the reader whose lines io.files.LineIterator reads.
package util;

import java.io.Reader;

public final class ReaderSequence {
    public final Reader reader;

    public ReaderSequence(Reader reader) {
        this.reader = reader;
    }
}
