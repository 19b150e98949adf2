// Stand-in for a merged library class; this part is the constructor (int) that SettingsChannel's
// static codec holder uses, keeping which of the merged classes the instance is.
package com.squareup.wire;

public final class k {
    public int variant;

    public k(int variant) {
        this.variant = variant;
    }
}
