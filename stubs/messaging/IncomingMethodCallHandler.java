// Stand-in for the Flutter embedding's incoming method-call handler: holds the channel whose codec
// encodes the replies.
package messaging;

public final class IncomingMethodCallHandler {
    public final Channel channel;

    public IncomingMethodCallHandler(Channel channel) {
        this.channel = channel;
    }
}
