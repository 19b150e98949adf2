// Stand-in for the Flutter embedding's binary messenger: carries an encoded message to a named channel.
package binary;

import java.nio.ByteBuffer;

public interface Messenger {
    void send(String channel, ByteBuffer message);
}
