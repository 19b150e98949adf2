// Stand-in for the second key cipher kind over the Android key store (a device service): holds its context.
package keystore;

import android.content.Context;


public final class SecureLoader extends KeyCipher {

    public SecureLoader(Context context) {
        super(context);
    }
}
