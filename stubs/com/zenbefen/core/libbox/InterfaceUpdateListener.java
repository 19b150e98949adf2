// Stands in for the Go core's gomobile-generated Java binding (libbox); plain Java, members the app calls.
package com.zenbefen.core.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
