// Stand-in for the prefix converter of Tink's AES-CMAC proto serialization (private in Tink).
package mac;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesCmacVariants {

    private AesCmacVariants() {
    }

    public static AesCmacParameters.Variant fromPrefixType(OutputPrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return AesCmacParameters.Variant.TINK;
            case CRUNCHY:
                return AesCmacParameters.Variant.CRUNCHY;
            case LEGACY:
                return AesCmacParameters.Variant.LEGACY;
            case RAW:
                return AesCmacParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
