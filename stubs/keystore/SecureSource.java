// Stand-in for the second storage cipher kind over a key cipher (Android key store, a device service):
// holds what it is given.
package keystore;

import android.content.Context;

import com.squareup.wire.k;


public final class SecureSource extends k {

    public SecureSource(Context context, KeyCipher keyCipher) {
        super(context, keyCipher);
    }
}
