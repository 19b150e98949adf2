// Stand-in for the Flutter embedding's binary reply: takes the encoded reply to a message (null when none).
package binary;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
