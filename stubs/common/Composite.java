// Stand-in for the Flutter embedding's basic message channel (merged under this name): it encodes a
// message with its codec and sends it over its named channel through the messenger.
package common;

import binary.Messenger;
import messaging.JsonCodec;

public final class Composite {

    public Messenger messenger;
    public String name;
    public JsonCodec codec;

    /**
     * taskQueue is dropped; Flutter uses it only for incoming messages.
     */
    public Composite(Messenger messenger, String name, JsonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message) {
        messenger.send(name, codec.encodeMessage(message));
    }
}
