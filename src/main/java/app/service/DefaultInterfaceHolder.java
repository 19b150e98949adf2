package app.service;

import android.net.Network;

import com.zenbefen.core.libbox.InterfaceUpdateListener;

/**
 * Holds the core's default-interface listener and the current default network.
 */
public final class DefaultInterfaceHolder {
	public static volatile InterfaceUpdateListener listener;
	public static volatile Network network;
}
