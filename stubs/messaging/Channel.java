// Stand-in for the Flutter embedding's method channel: holds the codec its replies are encoded with.
package messaging;

public final class Channel {
    public final JsonCodec codec;

    public Channel(JsonCodec codec) {
        this.codec = codec;
    }
}
