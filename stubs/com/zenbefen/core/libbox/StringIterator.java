// Stands in for the Go core's gomobile-generated Java binding (libbox); plain Java, members the app calls.
package com.zenbefen.core.libbox;

public interface StringIterator {
    boolean hasNext();

    int len();

    String next();
}
