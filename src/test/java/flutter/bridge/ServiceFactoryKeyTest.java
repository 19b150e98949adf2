package flutter.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.mac.MacConfig;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesCtrParams;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric, as in the app: its Conscrypt provider brings AES-GCM-SIV, which the plain JVM lacks.
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryKeyTest {

    // variant, proto name, valid key size, valid tag or IV size (0 where the type has none), invalid key size
    private static final Object[][] TYPES = {
            {1, "AesSivKey", 64, 0, 40}, {3, "AesCmacKey", 32, 16, 20}, {5, "HmacKey", 32, 16, 8},
            {26, "AesCtrHmacAeadKey", 16, 16, 20}, {27, "AesEaxKey", 16, 12, 20}, {28, "AesGcmKey", 32, 0, 20},
            {0, "AesGcmSivKey", 32, 0, 24}};
    /**
     * Used as both plaintext and associated data.
     */
    private static final byte[] DATA = "payload".getBytes();

    @BeforeClass
    public static void register() throws GeneralSecurityException {
        // Lets Tink's global registry parse the same serializations and build primitives from
        // either key.
        AeadConfig.register();
        DeterministicAeadConfig.register();
        MacConfig.register();
    }

    private static ByteString random(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return ByteString.copyFrom(bytes);
    }

    /**
     * Version and both sizes are parameters, so the refusal test can build each invalid variant
     * from one place.
     */
    private static MessageLite proto(int variant, int version, int keySize, int size) {
        switch (variant) {
            case 1:
                return AesSivKey.newBuilder().setVersion(version).setKeyValue(random(keySize)).build();
            case 3:
                return AesCmacKey.newBuilder().setVersion(version).setKeyValue(random(keySize))
                        .setParams(AesCmacParams.newBuilder().setTagSize(size)).build();
            case 5:
                return hmac(version, keySize, size);
            case 26:
                // Here keySize is the AES-CTR key and size is the inner HMAC tag. The HMAC key
                // stays at 32 bytes and the IV at 12.
                return AesCtrHmacAeadKey.newBuilder().setVersion(version).setHmacKey(hmac(0, 32, size))
                        .setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(random(keySize))
                                .setParams(AesCtrParams.newBuilder().setIvSize(12))).build();
            case 27:
                return AesEaxKey.newBuilder().setVersion(version).setKeyValue(random(keySize))
                        .setParams(AesEaxParams.newBuilder().setIvSize(size)).build();
            case 28:
                return AesGcmKey.newBuilder().setVersion(version).setKeyValue(random(keySize)).build();
            // Variant 0, AesGcmSivKey.
            default:
                return AesGcmSivKey.newBuilder().setVersion(version).setKeyValue(random(keySize)).build();
        }
    }

    private static HmacKey hmac(int version, int keySize, int tagSize) {
        return HmacKey.newBuilder().setVersion(version).setKeyValue(random(keySize))
                .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(tagSize)).build();
    }

    private static ProtoKeySerialization serialized(String name, ByteString value, OutputPrefixType prefix)
            throws GeneralSecurityException {
        // Every prefix but RAW carries an id requirement, here 0x1234. RAW keys take none.
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink." + name, value,
                KeyData.KeyMaterialType.SYMMETRIC, prefix, prefix == OutputPrefixType.RAW ? null : 0x1234);
    }

    private static Key parse(Object[] type, MessageLite proto, OutputPrefixType prefix) throws GeneralSecurityException {
        return new ServiceFactory((int) type[0]).parseKey(serialized((String) type[1], proto.toByteString(), prefix), null);
    }

    private static <P> P primitive(Key key, Class<P> type) throws GeneralSecurityException {
        // Keys with an id requirement keep theirs. RAW keys need a random one to enter a keyset.
        KeysetHandle.Builder.Entry entry = KeysetHandle.importKey(key).makePrimary();
        if (key.getIdRequirementOrNull() == null) {
            entry.withRandomId();
        }
        return KeysetHandle.newBuilder().addEntry(entry).build().getPrimitive(RegistryConfiguration.get(), type);
    }

    @Test
    public void eachKeyTypeParsesIntoTheKeyTinkParsesAndWorksWithIt() throws GeneralSecurityException {
        for (Object[] type : TYPES) {
            for (OutputPrefixType prefix : new OutputPrefixType[] {OutputPrefixType.TINK, OutputPrefixType.LEGACY,
                    OutputPrefixType.RAW, OutputPrefixType.CRUNCHY}) {
                ProtoKeySerialization serialization = serialized((String) type[1],
                        proto((int) type[0], 0, (int) type[2], (int) type[3]).toByteString(), prefix);
                Key ours = new ServiceFactory((int) type[0]).parseKey(serialization, null);
                Key tinks = MutableSerializationRegistry.globalInstance().parseKey(serialization, InsecureSecretKeyAccess.get());
                // Must equal the key Tink's own parser yields from the same serialization.
                assertTrue(type[1] + " " + prefix, ours.equalsKey(tinks));
                // Cross-check: output made with our key must be accepted by Tink's key.
                if ((int) type[0] == 1) {
                    assertArrayEquals(DATA, primitive(tinks, DeterministicAead.class).decryptDeterministically(
                            primitive(ours, DeterministicAead.class).encryptDeterministically(DATA, DATA), DATA));
                } else if ((int) type[0] == 3 || (int) type[0] == 5) {
                    primitive(tinks, Mac.class).verifyMac(primitive(ours, Mac.class).computeMac(DATA), DATA);
                } else {
                    assertArrayEquals(DATA, primitive(tinks, Aead.class).decrypt(primitive(ours, Aead.class).encrypt(DATA, DATA), DATA));
                }
            }
        }
    }

    @Test
    public void refusesWrongTypeUrlVersionSizesAndPrefixes() throws GeneralSecurityException {
        for (int i = 0; i < TYPES.length; i++) {
            Object[] type = TYPES[i];
            int variant = (int) type[0];
            MessageLite good = proto(variant, 0, (int) type[2], (int) type[3]);
            // The next row's type URL, wrapping from the last row to the first. A type mismatch
            // throws IllegalArgumentException, not GeneralSecurityException.
            String otherName = (String) TYPES[(i + 1) % TYPES.length][1];
            assertThrows(IllegalArgumentException.class, () -> new ServiceFactory(variant)
                    .parseKey(serialized(otherName, good.toByteString(), OutputPrefixType.TINK), null));
            // A single 0xff byte does not parse as the key proto.
            assertThrows(GeneralSecurityException.class, () -> new ServiceFactory(variant)
                    .parseKey(serialized((String) type[1], ByteString.copyFrom(new byte[] {-1}), OutputPrefixType.TINK), null));
            // Only version 0 is accepted.
            assertThrows(GeneralSecurityException.class, () -> parse(type, proto(variant, 1, (int) type[2], (int) type[3]), OutputPrefixType.TINK));
            // Uses the table's invalid key size for this type.
            assertThrows(GeneralSecurityException.class, () -> parse(type, proto(variant, 0, (int) type[4], (int) type[3]), OutputPrefixType.TINK));
            // Only TINK, LEGACY, RAW and CRUNCHY prefixes are accepted.
            assertThrows(GeneralSecurityException.class, () -> parse(type, good, OutputPrefixType.UNKNOWN_PREFIX));
            assertThrows(GeneralSecurityException.class, () -> parse(type, good, OutputPrefixType.WITH_ID_REQUIREMENT));
        }
        // tag and IV sizes: AES-CMAC below and above its range, HMAC and AES-CTR-HMAC below it, AES-EAX IV
        for (Object[] bad : new Object[][] {{TYPES[1], 9}, {TYPES[1], 17}, {TYPES[2], 9}, {TYPES[3], 9}, {TYPES[4], 8}}) {
            Object[] type = (Object[]) bad[0];
            assertThrows(GeneralSecurityException.class,
                    () -> parse(type, proto((int) type[0], 0, (int) type[2], (int) bad[1]), OutputPrefixType.TINK));
        }
        // An 8-byte HMAC key inside AES-CTR-HMAC is refused even when the AES key and tag are
        // valid.
        AesCtrHmacAeadKey shortHmac = ((AesCtrHmacAeadKey) proto(26, 0, 16, 16)).toBuilder().setHmacKey(hmac(0, 8, 16)).build();
        assertThrows(GeneralSecurityException.class, () -> parse(TYPES[3], shortHmac, OutputPrefixType.TINK));
    }
}
