// Stand-in for the Go core's natives of com.zenbefen.core.mobile.Mobile (a Robolectric shadow,
// registered in robolectric.properties): they hand on to the core stand-in, Core.
package gocore;

import com.zenbefen.core.libbox.PlatformInterface;
import com.zenbefen.core.mobile.Mobile;
import com.zenbefen.core.mobile.SetupOptions;

import go.Seq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Mobile.class, isInAndroidSdk = false)
public class ShadowMobile {
	/** The core is made with the process (Core.INSTANCE); nothing more to set up. */
	@Implementation protected static void _init() {}

	@Implementation protected static void setup(SetupOptions options, PlatformInterface platformInterface) {
		Core.INSTANCE.setup((Core.Options) Seq.goObject(options.refnum), platformInterface);
	}

	@Implementation protected static void start(String tempPath, String workingPath) { Core.INSTANCE.start(tempPath, workingPath); }

	@Implementation protected static void stop() { Core.INSTANCE.stop(); }

	@Implementation protected static void wake() { Core.INSTANCE.wake(); }

	@Implementation protected static void pause() { Core.INSTANCE.pause(); }

	@Implementation protected static byte[] getServerPublicKey() { return Core.INSTANCE.serverPublicKey(); }

	@Implementation protected static void addGrpcClientPublicKey(byte[] key) { Core.INSTANCE.addClientKey(key); }

	@Implementation protected static String test() { return Core.INSTANCE.test(); }

	@Implementation protected static void close(long fd) { Core.INSTANCE.close(fd); }
}
