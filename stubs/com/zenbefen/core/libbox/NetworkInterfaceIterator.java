// Stands in for the Go core's gomobile-generated Java binding (libbox); plain Java, members the app calls.
package com.zenbefen.core.libbox;

// nextNetworkInterface is named apart from StringIterator.next because one class implements both.
public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface nextNetworkInterface();
}
