// Stand-in for a class merged across libraries. The (int) constructor is SettingsChannel's codec
// holder (Flutter), keeping which of the merged classes the instance is. Members ServiceFactory calls: Tink's AesSivKey.Builder (6),
// AesCmacKey.Builder (7), AesCmacParameters.Builder (8) and HmacKey.Builder (9) as the fields d, e, f,
// handed on to Tink's public builders; and a storage cipher over a key cipher (its key store is a device
// service, so this stand-in only holds what it is given); and AppCompat's TintTypedArray: e is the
// wrapped TypedArray and R reads a colour state list from it.
package com.squareup.wire;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.util.SecretBytes;

import io.sentry.internal.debugmeta.c_2;

import java.security.GeneralSecurityException;

public class k {

    public final int variant;
    /** Key builders: parameters, key bytes, ID requirement. AES-CMAC parameters: key size, tag size, variant. */
    public Object d;
    public Object e;
    public Object f;

    public k(int variant) {
        this.variant = variant;
    }

    public k(int variant, boolean unused) {
        this.variant = variant;
    }

    /** Storage cipher: {@code d} is the context, {@code e} the key cipher. */
    public k(Context context, c_2 keyCipher) {
        this.variant = 0;
        this.d = context;
        this.e = keyCipher;
    }

    public AesSivKey A() throws GeneralSecurityException {
        return AesSivKey.builder().setParameters((AesSivParameters) d).setKeyBytes((SecretBytes) e)
                .setIdRequirement((Integer) f).build();
    }

    public AesCmacKey B() throws GeneralSecurityException {
        return AesCmacKey.builder().setParameters((AesCmacParameters) d).setAesKeyBytes((SecretBytes) e)
                .setIdRequirement((Integer) f).build();
    }

    public AesCmacParameters C() throws GeneralSecurityException {
        return AesCmacParameters.builder().setKeySizeBytes((Integer) d).setTagSizeBytes((Integer) e)
                .setVariant((AesCmacParameters.Variant) f).build();
    }

    public HmacKey D() throws GeneralSecurityException {
        return HmacKey.builder().setParameters((HmacParameters) d).setKeyBytes((SecretBytes) e)
                .setIdRequirement((Integer) f).build();
    }

    /** AES-CMAC parameters: sets the key size. */
    public void l0(int keySize) {
        d = keySize;
    }

    public ColorStateList R(int index) {
        return ((TypedArray) e).getColorStateList(index);
    }
}
