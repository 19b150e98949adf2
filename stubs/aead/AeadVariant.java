// Stand-in for the merged Variant classes of Tink's AES-CTR-HMAC-AEAD, AES-EAX, AES-GCM and AES-GCM-SIV
// parameters: one constant per type and prefix, each holding Tink's own Variant for the public builders.
package aead;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;

public enum AeadVariant {
    AES_CTR_HMAC_NO_PREFIX(AesCtrHmacAeadParameters.Variant.NO_PREFIX),
    AES_CTR_HMAC_TINK(AesCtrHmacAeadParameters.Variant.TINK),
    AES_CTR_HMAC_CRUNCHY(AesCtrHmacAeadParameters.Variant.CRUNCHY),
    AES_EAX_NO_PREFIX(AesEaxParameters.Variant.NO_PREFIX),
    AES_EAX_TINK(AesEaxParameters.Variant.TINK),
    AES_EAX_CRUNCHY(AesEaxParameters.Variant.CRUNCHY),
    AES_GCM_NO_PREFIX(AesGcmParameters.Variant.NO_PREFIX),
    AES_GCM_TINK(AesGcmParameters.Variant.TINK),
    AES_GCM_CRUNCHY(AesGcmParameters.Variant.CRUNCHY),
    AES_GCM_SIV_NO_PREFIX(AesGcmSivParameters.Variant.NO_PREFIX),
    AES_GCM_SIV_TINK(AesGcmSivParameters.Variant.TINK),
    AES_GCM_SIV_CRUNCHY(AesGcmSivParameters.Variant.CRUNCHY);

    /** Tink's Variant of the parameters class this constant belongs to. */
    public final Object tink;

    AeadVariant(Object tink) {
        this.tink = tink;
    }
}
