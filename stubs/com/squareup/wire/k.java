// Stand-in for a class merged across libraries. The (int) constructor is SettingsChannel's codec
// holder (Flutter), keeping which of the merged classes the instance is. The (Context, key cipher)
// constructor is a storage cipher over a key cipher (its key store is a device service, so this
// stand-in only holds what it is given); and AppCompat's TintTypedArray: e is the wrapped TypedArray
// and getColorStateList reads a colour state list from it.
package com.squareup.wire;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import keystore.KeyCipher;


public class k {

    public final int variant;
    public Object d;
    public Object e;

    public k(int variant) {
        this.variant = variant;
    }

    /** Storage cipher: {@code d} is the context, {@code e} the key cipher. */
    public k(Context context, KeyCipher keyCipher) {
        this.variant = 0;
        this.d = context;
        this.e = keyCipher;
    }

    public ColorStateList getColorStateList(int index) {
        // Reads the TypedArray directly; AppCompat first resolves a resource id itself.
        return ((TypedArray) e).getColorStateList(index);
    }
}
