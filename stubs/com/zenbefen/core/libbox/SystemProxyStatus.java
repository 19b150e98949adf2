// Stand-in for the Go core's libbox.SystemProxyStatus, returned by CommandServerHandler.
package com.zenbefen.core.libbox;

public final class SystemProxyStatus {
	private boolean enabled;

	public boolean getEnabled() { return enabled; }

	public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
