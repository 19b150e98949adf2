// Stand-in for the prefix-to-variant table of Tink's AES-SIV proto serialization (private in Tink).
package daead;

import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.util.EnumMap;
import java.util.Map;

public final class AesSivVariants {

    /** The prefix types an AES-SIV key may carry; legacy keys read as crunchy. */
    public static final Map<OutputPrefixType, AesSivParameters.Variant> BY_PREFIX_TYPE = new EnumMap<>(OutputPrefixType.class);

    static {
        BY_PREFIX_TYPE.put(OutputPrefixType.RAW, AesSivParameters.Variant.NO_PREFIX);
        BY_PREFIX_TYPE.put(OutputPrefixType.TINK, AesSivParameters.Variant.TINK);
        BY_PREFIX_TYPE.put(OutputPrefixType.CRUNCHY, AesSivParameters.Variant.CRUNCHY);
        BY_PREFIX_TYPE.put(OutputPrefixType.LEGACY, AesSivParameters.Variant.CRUNCHY);
    }

    private AesSivVariants() {
    }
}
