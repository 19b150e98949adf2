/*
 * A factory whose behaviour is chosen by an integer variant fixed at construction. parseKey turns
 * a serialized Tink key into a typed key for AES-SIV, AES-CMAC, HMAC, AES-CTR-HMAC, AES-EAX,
 * AES-GCM or AES-GCM-SIV. Each of its branches follows the same path: check the type URL, decode
 * the proto, require version 0, check sizes, map the output prefix type to a variant, then build
 * the parameters and a key that carries the serialization's ID requirement. The other methods
 * change a scope object, create fresh values, build storage and key ciphers, or read package and
 * device information, with the same variant choosing the branch in each.
 */
package flutter.bridge;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.OutputPrefixType;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.squareup.wire.k;

import io.sentry.DataCategory;
import io.sentry.N0_2;
import io.sentry.O0_2;
import io.sentry.W0_2;
import io.sentry.e0_2;
import io.sentry.clientreport.DiscardReason;
import io.sentry.protocol.t_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import aead.AeadVariant;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import aead.HashTypes;
import compat.PackageFlags;
import com.google.crypto.tink.daead.AesSivParameters;
import daead.AesSivVariants;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import keystore.KeyCipher;
import keystore.SecureLoader;
import keystore.SecureSource;
import com.google.crypto.tink.mac.AesCmacParameters;
import mac.AesCmacVariants;
import com.google.crypto.tink.mac.HmacParameters;
import mac.HmacTypes;
import platform.ValueProvider;
import com.google.crypto.tink.util.SecretBytes;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;

public final class ServiceFactory implements KeyParser.KeyParsingFunction<ProtoKeySerialization>, O0_2, e0_2, io.sentry.util.b_2, ValueProvider {

    /**
     * Every method switches on this value. A value that a method does not list falls to that
     * method's default branch, so one instance gives one fixed behaviour for each interface it
     * implements.
     */
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }
    /**
     * Returns a typed key for the variant's algorithm; the access argument is not read, and secret
     * bytes are copied using insecure access obtained inside each branch. A wrong type URL throws
     * IllegalArgumentException before any parsing, while malformed protos and invalid sizes end as
     * GeneralSecurityException or one of its subclasses.
     */
    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        switch (variant) {
            case 1: {
                SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                // The type URL is compared before decoding, so a serialization for another
                // algorithm is refused without reading its value bytes.
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                try {
                    AesSivKey proto = AesSivKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // Only version 0 of the key format is parsed; any other version number is
                    // refused here, before any size is checked.
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int keySize = proto.getKeyValue().size();
                    // AES-SIV keys of 32, 48 or 64 bytes pass; for example a 16-byte value fails
                    // with InvalidAlgorithmParameterException, a GeneralSecurityException subclass
                    // that the catch below does not intercept.
                    if (keySize != 32 && keySize != 48 && keySize != 64) {
                        throw new InvalidAlgorithmParameterException(String.format(
                                "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySize));
                    }
                    AesSivParameters.Variant variant;
                    OutputPrefixType prefixType = serialization.getOutputPrefixType();
                    Map map = AesSivVariants.BY_PREFIX_TYPE;
                    // A prefix type missing from the table is refused here; one that is present
                    // but mapped to null is refused by the next check, so both cases fail before
                    // anything is built.
                    if (!map.containsKey(prefixType)) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    variant = (AesSivParameters.Variant) map.get(prefixType);
                    if (variant == null) {
                        throw new GeneralSecurityException("Variant is not set");
                    }
                    AesSivParameters parameters = AesSivParameters.builder().setKeySizeBytes(keySize).setVariant(variant).build();
                    com.google.crypto.tink.daead.AesSivKey.Builder keyBuilder = com.google.crypto.tink.daead.AesSivKey.builder();
                    keyBuilder.setParameters(parameters);
                    // The key bytes are copied out of the proto.
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), partialKeyAccess));
                    // The ID requirement comes straight from the serialization, so the built key
                    // carries the same key ID, or null, as the stored entry.
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesSivKey failed");
                }
            }
            case 3: {
                SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    AesCmacKey proto = AesCmacKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesCmacParameters.Builder parametersBuilder = AesCmacParameters.builder();
                    // The key size is taken from the serialized bytes; the builder refuses an
                    // invalid size.
                    parametersBuilder.setKeySizeBytes(proto.getKeyValue().size());
                    int tagSize = proto.getParams().getTagSize();
                    // Tags of 10 through 16 bytes are accepted; for example 9 or 17 fails here,
                    // before the builder is given the value.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
                    }
                    parametersBuilder.setTagSizeBytes(tagSize);
                    // The variant is taken from the output prefix type by a helper rather than by
                    // the ordinal switch that the AEAD branches use.
                    parametersBuilder.setVariant(AesCmacVariants.fromPrefixType(serialization.getOutputPrefixType()));
                    AesCmacParameters parameters = parametersBuilder.build();
                    com.google.crypto.tink.mac.AesCmacKey.Builder keyBuilder = com.google.crypto.tink.mac.AesCmacKey.builder();
                    keyBuilder.setParameters(parameters);
                    keyBuilder.setAesKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            case 5: {
                SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKey proto = HmacKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // This branch makes no range checks of its own: key size, tag size, hash type
                    // and variant go straight to the builder and the helpers, and whatever they
                    // refuse is what fails.
                    HmacParameters.Builder params = HmacParameters.builder();
                    params.setKeySizeBytes(proto.getKeyValue().size());
                    params.setTagSizeBytes(proto.getParams().getTagSize());
                    params.setHashType(HmacTypes.toHashType(proto.getParams().getHash()));
                    params.setVariant(HmacTypes.toVariant(serialization.getOutputPrefixType()));
                    HmacParameters hmacParameters = params.build();
                    com.google.crypto.tink.mac.HmacKey.Builder keyBuilder = com.google.crypto.tink.mac.HmacKey.builder();
                    keyBuilder.setParameters(hmacParameters);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
            case 26: {
                SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                try {
                    AesCtrHmacAeadKey proto = AesCtrHmacAeadKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesCtrHmacAeadParameters.Builder parameters = AesCtrHmacAeadParameters.builder();
                    // This starts as the no-prefix variant, and the prefix switch below overwrites
                    // it for the prefixed output types.
                    AeadVariant variant = AeadVariant.AES_CTR_HMAC_NO_PREFIX;
                    int keySize = proto.getAesCtrKey().getKeyValue().size();
                    // The AES part accepts only 16-, 24- or 32-byte keys; for example a 20-byte
                    // key fails before the HMAC part is examined.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                    }
                    parameters.setAesKeySizeBytes(keySize);
                    int hmacKeySize = proto.getHmacKey().getKeyValue().size();
                    // The HMAC key must be at least 16 bytes; for example 15 fails, and there is
                    // no upper limit in this branch.
                    if (hmacKeySize < 16) {
                        throw new InvalidAlgorithmParameterException(
                                String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", hmacKeySize));
                    }
                    parameters.setHmacKeySizeBytes(hmacKeySize);
                    // The IV size is passed on from the AES-CTR parameters without a check here.
                    parameters.setIvSizeBytes(proto.getAesCtrKey().getParams().getIvSize());
                    int tagSize = proto.getHmacKey().getParams().getTagSize();
                    // Only a lower bound of 10 bytes is applied to the tag here; for example 9
                    // fails, and larger values go to the builder.
                    if (tagSize < 10) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
                    }
                    parameters.setTagSizeBytes(tagSize);
                    parameters.setHashType(HashTypes.fromProto(proto.getHmacKey().getParams().getHash()));
                    OutputPrefixType prefixType = serialization.getOutputPrefixType();
                    // The switch is on the enum ordinal, not the proto number. Ordinal 1 selects
                    // the Tink variant, 2 and 4 both select the crunchy variant, 3 keeps the
                    // no-prefix default, and 0 or any later ordinal throws.
                    int i = prefixType.ordinal();
                    switch (i) {
                        case 1: {
                            variant = AeadVariant.AES_CTR_HMAC_TINK;
                            break;
                        }
                        case 2: {
                            variant = AeadVariant.AES_CTR_HMAC_CRUNCHY;
                            break;
                        }
                        case 3: {
                            // keeps the no-prefix default
                            break;
                        }
                        case 4: {
                            variant = AeadVariant.AES_CTR_HMAC_CRUNCHY;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                    }
                    // Each AeadVariant constant carries its matching Tink parameters variant in
                    // the tink field, which is cast here to this parameters class.
                    parameters.setVariant((AesCtrHmacAeadParameters.Variant) variant.tink);
                    AesCtrHmacAeadParameters parametersObject = parameters.build();
                    com.google.crypto.tink.aead.AesCtrHmacAeadKey.Builder keyBuilder = com.google.crypto.tink.aead.AesCtrHmacAeadKey.builder();
                    keyBuilder.setParameters(parametersObject);
                    // The AES and HMAC key bytes are copied from two separate sub-messages of the
                    // proto, each as its own SecretBytes.
                    keyBuilder.setAesKeyBytes(SecretBytes.copyFrom(proto.getAesCtrKey().getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setHmacKeyBytes(SecretBytes.copyFrom(proto.getHmacKey().getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
                }
            }
            case 27: {
                final SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKey proto = AesEaxKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // This starts as the no-prefix variant and is replaced by the same ordinal
                    // switch that the AES-CTR-HMAC branch uses.
                    AeadVariant variant = AeadVariant.AES_EAX_NO_PREFIX;
                    int keySize = proto.getKeyValue().size();
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                    }
                    int ivSize = proto.getParams().getIvSize();
                    // EAX accepts only 12- or 16-byte IVs; for example an 8-byte IV fails here
                    // with a GeneralSecurityException.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                    }
                    OutputPrefixType prefixType = serialization.getOutputPrefixType();
                    int i = prefixType.ordinal();
                    switch (i) {
                        case 1: {
                            variant = AeadVariant.AES_EAX_TINK;
                            break;
                        }
                        case 2: {
                            variant = AeadVariant.AES_EAX_CRUNCHY;
                            break;
                        }
                        case 3: {
                            // keeps the no-prefix default
                            break;
                        }
                        case 4: {
                            variant = AeadVariant.AES_EAX_CRUNCHY;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                    }
                    // The tag size is fixed at 16 bytes rather than read from the proto; only the
                    // key size, IV size and prefix come from the serialization.
                    AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize).setTagSizeBytes(16).setVariant((AesEaxParameters.Variant) variant.tink).build();
                    com.google.crypto.tink.aead.AesEaxKey.Builder keyBuilder = com.google.crypto.tink.aead.AesEaxKey.builder();
                    keyBuilder.setParameters(parameters);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 28: {
                final SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKey proto = AesGcmKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // This starts as the no-prefix variant and is changed below by the prefix
                    // type's ordinal.
                    AeadVariant variant = AeadVariant.AES_GCM_NO_PREFIX;
                    int keySize = proto.getKeyValue().size();
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                    }
                    OutputPrefixType prefixType = serialization.getOutputPrefixType();
                    int i = prefixType.ordinal();
                    switch (i) {
                        case 1: {
                            variant = AeadVariant.AES_GCM_TINK;
                            break;
                        }
                        case 2: {
                            variant = AeadVariant.AES_GCM_CRUNCHY;
                            break;
                        }
                        case 3: {
                            // keeps the no-prefix default
                            break;
                        }
                        case 4: {
                            variant = AeadVariant.AES_GCM_CRUNCHY;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                    }
                    // The IV and tag sizes are fixed at 12 and 16 bytes, so the proto supplies
                    // only the key bytes, the version and, through the serialization, the prefix.
                    AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(12).setTagSizeBytes(16).setVariant((AesGcmParameters.Variant) variant.tink).build();
                    com.google.crypto.tink.aead.AesGcmKey.Builder keyBuilder = com.google.crypto.tink.aead.AesGcmKey.builder();
                    keyBuilder.setParameters(parameters);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            // Every variant not listed above, including 0 from the handler constructor, parses
            // AES-GCM-SIV keys.
            default: {
                final SecretKeyAccess partialKeyAccess = InsecureSecretKeyAccess.get();
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKey proto = AesGcmSivKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant variant = AeadVariant.AES_GCM_SIV_NO_PREFIX;
                    int keySize = proto.getKeyValue().size();
                    // Only 16- and 32-byte keys pass here; a 24-byte key, which the other AES
                    // branches accept, is refused.
                    if (keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
                    }
                    OutputPrefixType prefixType = serialization.getOutputPrefixType();
                    int i = prefixType.ordinal();
                    switch (i) {
                        case 1: {
                            variant = AeadVariant.AES_GCM_SIV_TINK;
                            break;
                        }
                        case 2: {
                            variant = AeadVariant.AES_GCM_SIV_CRUNCHY;
                            break;
                        }
                        case 3: {
                            // keeps the no-prefix default
                            break;
                        }
                        case 4: {
                            variant = AeadVariant.AES_GCM_SIV_CRUNCHY;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                    }
                    // Only the key size and variant are set on these parameters; no IV or tag size
                    // is configured for this type.
                    AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(keySize).setVariant((AesGcmSivParameters.Variant) variant.tink).build();
                    com.google.crypto.tink.aead.AesGcmSivKey.Builder keyBuilder = com.google.crypto.tink.aead.AesGcmSivKey.builder();
                    keyBuilder.setParameters(parameters);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), partialKeyAccess));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
        }
    }

    /**
     * Changes the given scope object in place and returns nothing, so its effect shows only
     * through the scope's own state.
     */
    @Override
    public void b(N0_2 scope) {
        // Variant 11 clears the scope's state, 22 installs a fixed SDK version, and every
        // other variant registers a callback.
        switch (this.variant) {
            case 11: {
                // Three fields are set to null first, then the collections are cleared with the
                // scope's a() and b() calls placed between them, in this fixed order.
                scope.b = null;
                scope.d = null;
                scope.c = null;
                scope.e.clear();
                scope.a();
                scope.g.clear();
                scope.h.clear();
                scope.i.clear();
                scope.b();
                scope.p.clear();

                return;
            }
            case 22: {
                t_2 sdkVersion = t_2.d;
                scope.c(sdkVersion);

                return;
            }
            default: {
                // The callback is created with the fixed variant 14 and keeps a reference to the
                // scope it is registered on.
                SentryCallback callback = new SentryCallback(14, scope);
                scope.e(callback);
            }
        }

    }

    /**
     * Builds a new object on each call according to the variant; any variant not listed builds the
     * counter map.
     */
    @Override
    public Object c() {
        switch (this.variant) {
            case 13: {
                return new W0_2();
            }
            case 14: {
                return new io.sentry.metrics.b_2();
            }
            case 17: {
                Boolean isForeground;
                try {
                    ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    // getMyMemoryState fills the info for the calling process, and the answer is
                    // true only when its importance equals IMPORTANCE_FOREGROUND.
                    ActivityManager.getMyMemoryState(appProcessInfo);
                    // Any failure reading it answers false.
                    isForeground = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } catch (Throwable ignored) {
                    isForeground = false;
                }

                return isForeground;
            }
            default:
                // One zeroed AtomicLong is created for each pair of discard reason and data
                // category, keyed by their string forms; for example 3 reasons and 4 categories
                // would give 12 entries.
                ConcurrentHashMap<Map.Entry<String, String>, AtomicLong> currentCount = new ConcurrentHashMap<>();
                for (final DiscardReason reason : DiscardReason.values()) {
                    for (final DataCategory category : DataCategory.values()) {
                        final Map.Entry<String, String> key = new AbstractMap.SimpleImmutableEntry<>(reason.getReason(), category.getCategory());
                        final AtomicLong count = new AtomicLong(0);
                        currentCount.put(key, count);
                    }
                }
                // The wrapper stops keys from being added or removed, but each AtomicLong inside
                // can still be incremented in place.
                return Collections.unmodifiableMap(currentCount);
        }
    }

    /**
     * Returns null for every variant.
     */
    @Override
    public Object d() {
        return null;
    }

    /**
     * Variant 9 selects the k implementation and every other variant a SecureSource; both are
     * given the same context and key cipher.
     */
    public k createStorageCipher(Context context, KeyCipher keyCipher) throws Exception {
        switch (this.variant) {
            case 9: {
                return new k(context, keyCipher);
            }
            default: {
                return new SecureSource(context, keyCipher);
            }
        }
    }

    /**
     * Variant 7 builds a plain KeyCipher and every other variant a SecureLoader; any keystore or
     * I/O exception thrown during construction passes to the caller.
     */
    public KeyCipher createKeyCipher(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        switch (this.variant) {
            case 7: {
                return new KeyCipher(context);
            }
            default: {
                return new SecureLoader(context);
            }
        }
    }

    /**
     * Reads one piece of app or device information chosen by the variant. Every branch except the
     * device-name lookup of variant 16 catches any Throwable and returns null in its place.
     */
    public Object queryPackageInfo(Context context) {
        switch (this.variant) {
            case 15: {
                ApplicationInfo applicationInfo;
                try {
                    // Variant 15 asks for the application info with its meta-data bundle included.
                    applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Throwable t) {
                    applicationInfo = null;
                }
                return applicationInfo;
            }
            case 16: {
                // Variant 16 reads the global device-name setting. It has no catch, so a failure
                // propagates to the caller, and a setting that is not present yields null.
                return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
            }
            case 18: {
                PackageInfo packageInfo;
                try {
                    // Variant 18 takes its flags from PackageFlags, while variant 19 below asks
                    // with flags of 0.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.packageInfoFlags());
                } catch (Throwable t) {
                    packageInfo = null;
                }
                return packageInfo;
            }
            case 19: {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable t) {
                    packageInfo = null;
                }
                return packageInfo;
            }
            case 20: {
                String applicationName;
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int stringId = applicationInfo.labelRes;

                    // A label resource ID of 0 means there is no string resource. In that case the
                    // non-localized label is used if it is set, and otherwise the label from the
                    // package manager.
                    if (stringId == 0) {
                        applicationName = applicationInfo.nonLocalizedLabel != null
                                          ? applicationInfo.nonLocalizedLabel.toString()
                                          : context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                    } else {
                        applicationName = context.getString(stringId);
                    }
                } catch (Throwable t) {
                    applicationName = null;
                }
                return applicationName;
            }
            default: {
                // This default branch, which variant 0 also takes, differs from variant 15 only in
                // taking its flags from PackageFlags.
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageFlags.applicationInfoFlags());
                } catch (Throwable t) {
                    applicationInfo = null;
                }
                return applicationInfo;
            }
        }
    }

    /**
     * The handler argument is not kept. The variant is fixed at 0, so every method takes its
     * default branch: AES-GCM-SIV parsing, callback registration, the counter map, SecureSource,
     * SecureLoader and application info.
     */
    public ServiceFactory(MessageHandler handler) {
        this.variant = 0;
    }
}
