// Stand-in for the key cipher that keeps a storage key wrapped in the Android key store; the key store
// is a device service this JVM lacks, so this only holds its context.
package keystore;

import android.content.Context;

public class KeyCipher {

    public final Context context;

    public KeyCipher(Context context) {
        this.context = context;
    }
}
