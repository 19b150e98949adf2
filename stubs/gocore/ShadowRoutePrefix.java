// Stand-in for the Go core's natives of com.zenbefen.core.libbox.RoutePrefix (a Robolectric
// shadow): an address and prefix length per refnum, made by the core (newPrefix) or empty.
package gocore;

import com.zenbefen.core.libbox.RoutePrefix;

import go.Seq;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = RoutePrefix.class, isInAndroidSdk = false)
public class ShadowRoutePrefix {
	@RealObject private RoutePrefix real;

	private static final class Prefix {
		final InetAddress address;
		final int bits;

		Prefix(InetAddress address, int bits) {
			this.address = address;
			this.bits = bits;
		}
	}

	/** Core side: a prefix such as 10.0.0.0/8 as a new Go object; wrap it with new RoutePrefix(refnum). */
	public static int newPrefix(String address, int bits) throws UnknownHostException {
		InetAddress parsed = InetAddress.getByName(address);
		if (bits < 0 || bits > parsed.getAddress().length * 8) {
			throw new IllegalArgumentException("prefix length " + bits + " out of range for " + address);
		}
		return Seq.newGoObject(new Prefix(parsed, bits));
	}

	@Implementation protected static int __New() { return Seq.newGoObject(new Prefix(null, 0)); }

	private Prefix go() { return (Prefix) Seq.goObject(real.refnum); }

	@Implementation protected String address() {
		Prefix p = go();
		return p.address == null ? "" : p.address.getHostAddress();
	}

	@Implementation protected int prefix() { return go().bits; }

	/** The netmask in the address's own notation, e.g. 255.255.0.0 for a /16 IPv4 prefix. */
	@Implementation protected String mask() {
		Prefix p = go();
		if (p.address == null) {
			return "";
		}
		byte[] mask = new byte[p.address.getAddress().length];
		for (int i = 0; i < p.bits; i++) {
			mask[i / 8] |= (byte) (0x80 >>> (i % 8));
		}
		try {
			return InetAddress.getByAddress(mask).getHostAddress();
		} catch (UnknownHostException e) {
			throw new IllegalStateException(e);
		}
	}

	@Implementation protected String string() {
		Prefix p = go();
		return p.address == null ? "" : p.address.getHostAddress() + "/" + p.bits;
	}
}
