// Stand-in for the merged key builders of Tink's AES-EAX, AES-GCM and AES-GCM-SIV keys, as public fields;
// each build method hands them on to Tink's public builder.
package keys;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class KeyBuilder {

    public SecretBytes keyBytes;
    public Integer idRequirement;
    public Parameters parameters;

    /** {@code kind} picked the builder inside the merged class; the build method called says which key it is. */
    public KeyBuilder(int kind) {
    }

    public AesEaxKey buildAesEaxKey() throws GeneralSecurityException {
        return AesEaxKey.builder().setParameters((AesEaxParameters) parameters).setKeyBytes(keyBytes)
                .setIdRequirement(idRequirement).build();
    }

    public AesGcmKey buildAesGcmKey() throws GeneralSecurityException {
        return AesGcmKey.builder().setParameters((AesGcmParameters) parameters).setKeyBytes(keyBytes)
                .setIdRequirement(idRequirement).build();
    }

    public AesGcmSivKey buildAesGcmSivKey() throws GeneralSecurityException {
        return AesGcmSivKey.builder().setParameters((AesGcmSivParameters) parameters).setKeyBytes(keyBytes)
                .setIdRequirement(idRequirement).build();
    }
}
