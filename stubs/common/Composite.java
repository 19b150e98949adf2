// Stand-in for a class merged across libraries; here Tink's HmacParameters.Builder and
// AesCtrHmacAeadKey.Builder, as four public fields handed on to Tink's public builders, and the
// Flutter embedding's basic message channel: it encodes a message with its codec and sends it over
// its named channel through the messenger.
package common;

import binary.Messenger;
import messaging.JsonCodec;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class Composite {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Messenger messenger;
    public String name;
    public JsonCodec codec;

    public Composite() {
    }

    public Composite(Messenger messenger, String name, JsonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message) {
        messenger.send(name, codec.encodeMessage(message));
    }

    /** Key size, tag size, hash type and variant, in that order. */
    public HmacParameters buildHmacParameters() throws GeneralSecurityException {
        return HmacParameters.builder()
                .setKeySizeBytes((Integer) first)
                .setTagSizeBytes((Integer) second)
                .setHashType((HmacParameters.HashType) third)
                .setVariant((HmacParameters.Variant) fourth)
                .build();
    }

    /** Parameters, AES key bytes, HMAC key bytes and ID requirement, in that order. */
    public AesCtrHmacAeadKey buildAesCtrHmacAeadKey() throws GeneralSecurityException {
        return AesCtrHmacAeadKey.builder()
                .setParameters((AesCtrHmacAeadParameters) first)
                .setAesKeyBytes((SecretBytes) second)
                .setHmacKeyBytes((SecretBytes) third)
                .setIdRequirement((Integer) fourth)
                .build();
    }
}
