/*
 * Callbacks to stop or reload the service, switch or query the system proxy, and write debug
 * messages.
 */
package com.zenbefen.core.libbox;

public interface CommandServerHandler {

    public void serviceStop();

    public void serviceReload();

    public void setSystemProxyEnabled(boolean isEnabled);

    public SystemProxyStatus getSystemProxyStatus();

    public void writeDebugMessage(String message);

}
