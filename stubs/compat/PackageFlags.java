// Stand-in for the flag helpers of a package-manager compat class: which flags to query the app's
// own package and application info with.
package compat;

import android.content.pm.PackageManager;
import android.os.Build;

public final class PackageFlags {

    private PackageFlags() {
    }

    /** The signing certificates, under the flag this Android version reads them with. */
    public static int packageInfoFlags() {
        return Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
    }

    /** The meta-data bundle. */
    public static int applicationInfoFlags() {
        return PackageManager.GET_META_DATA;
    }
}
