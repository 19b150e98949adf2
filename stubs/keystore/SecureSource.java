// Stand-in for the second storage cipher kind over a key cipher (Android key store, a device service):
// holds what it is given.
package keystore;

import android.content.Context;

import com.squareup.wire.k;

import io.sentry.internal.debugmeta.c_2;

public final class SecureSource extends k {

    public SecureSource(Context context, c_2 keyCipher) {
        super(context, keyCipher);
    }
}
