// Stand-in for the merged builder of Tink's AES-CTR-HMAC-AEAD parameters, as public fields;
// build() hands them on to Tink's public builder.
package builders;

import aead.AeadVariant;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

import java.security.GeneralSecurityException;

public final class ParametersBuilder {

    public Integer aesKeySize;
    public Integer hmacKeySize;
    public Integer ivSize;
    public Integer tagSize;
    public AesCtrHmacAeadParameters.HashType hashType;
    public AeadVariant variant;

    /** {@code kind} picked the builder inside the merged class; this stand-in holds only this one. */
    public ParametersBuilder(int kind) {
    }

    public AesCtrHmacAeadParameters build() throws GeneralSecurityException {
        return AesCtrHmacAeadParameters.builder()
                .setAesKeySizeBytes(aesKeySize)
                .setHmacKeySizeBytes(hmacKeySize)
                .setIvSizeBytes(ivSize)
                .setTagSizeBytes(tagSize)
                .setHashType(hashType)
                .setVariant((AesCtrHmacAeadParameters.Variant) variant.tink)
                .build();
    }
}
