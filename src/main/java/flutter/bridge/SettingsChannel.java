/*
 * Creates a Composite channel named "flutter/settings" over the given messenger, using the JSON
 * codec instance and a null fourth argument, and also holds a static k created with 2.
 */
package flutter.bridge;

import binary.Messenger;
import com.squareup.wire.k;
import common.Composite;
import messaging.JsonCodec;

public final class SettingsChannel {
    public static final k codec = new k(2);
    public final Composite channel;

    public SettingsChannel(Messenger messenger) {
        this.channel = new Composite(messenger, "flutter/settings", JsonCodec.INSTANCE, null);
    }
}
