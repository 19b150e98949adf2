// Stand-in for the key cipher that keeps a storage key wrapped in the Android key store; the key store
// is a device service this JVM lacks, so this only holds its context.
package io.sentry.internal.debugmeta;

import android.content.Context;

public class c_2 {

    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
