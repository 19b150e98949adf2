// Stand-in for the Go core's libbox.PlatformInterface: what the host implements for the core.
package com.zenbefen.core.libbox;

public interface PlatformInterface {
	NetworkInterfaceIterator getInterfaces() throws Exception;

	void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

	void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

	ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws Exception;

	WIFIState readWIFIState();

	StringIterator systemCertificates() throws Exception;

	/** Local DNS: a raw query message answered as a raw message. */
	void localDNSExchange(ExchangeContext context, byte[] message) throws Exception;

	/** Local DNS: a domain's addresses. */
	void localDNSLookup(ExchangeContext context, String domain) throws Exception;
}
