// Stands in for the Go core's gomobile-generated Java binding (libbox); plain Java, members the app calls.
package com.zenbefen.core.libbox;

public final class NetworkInterface {
    private String name;
    private StringIterator dnsServer;
    private StringIterator addresses;
    private int type;
    private int index;
    private int mtu;
    private int flags;
    private boolean metered;

    public NetworkInterface() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDNSServer(StringIterator dnsServer) {
        this.dnsServer = dnsServer;
    }

    public StringIterator getDNSServer() {
        return dnsServer;
    }

    public StringIterator getAddresses() {
        return addresses;
    }

    public int getType() {
        return type;
    }

    public int getFlags() {
        return flags;
    }

    public boolean getMetered() {
        return metered;
    }

    public void setAddresses(StringIterator addresses) {
        this.addresses = addresses;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMTU(int mtu) {
        this.mtu = mtu;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMetered(boolean metered) {
        this.metered = metered;
    }
}
