// Stand-in for the Go core's libbox.PlatformInterface: what the host implements for the core.
package com.zenbefen.core.libbox;

public interface PlatformInterface {
}
