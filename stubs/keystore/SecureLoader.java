// Stand-in for the second key cipher kind over the Android key store (a device service): holds its context.
package keystore;

import android.content.Context;

import io.sentry.internal.debugmeta.c_2;

public final class SecureLoader extends c_2 {

    public SecureLoader(Context context) {
        super(context);
    }
}
