/*
 * Pairs display metrics with a serial number taken from a shared static counter that starts at
 * Integer.MIN_VALUE and goes up by one for each instance.
 */
package flutter.bridge;

import android.util.DisplayMetrics;

public final class DisplayScale {
    public static int nextSerial = Integer.MIN_VALUE;
    public final int serial;
    public final DisplayMetrics metrics;
    public DisplayScale(DisplayMetrics metrics) {
        this.serial = nextSerial++;
        this.metrics = metrics;
    }
}
