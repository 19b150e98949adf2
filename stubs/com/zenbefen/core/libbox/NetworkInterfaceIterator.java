// Stands in for the Go core's gomobile-generated Java binding (libbox); plain Java, members the app calls.
package com.zenbefen.core.libbox;

// next_2 is named apart from StringIterator.next because one class implements both.
public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next_2();
}
