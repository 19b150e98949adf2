/*
 * Declares one method, dialXPC, which returns an int to its caller.
 */
package com.zenbefen.core.libbox;

public interface XPCDialer {
	int dialXPC();
}
