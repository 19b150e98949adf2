// Stand-in for Android's DnsResolver (a Robolectric shadow, registered in robolectric.properties):
// answers from this machine's resolver (the JVM's InetAddress), as the device's resolver answers.
package gocore;

import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DnsResolver.class)
public class ShadowDnsResolver {
	private static final int FORMERR = 1, NXDOMAIN = 3;

	/**
	 * Ignores network, flags and cancel, unlike Android's DnsResolver, which queries on the given
	 * network and skips the callback once cancelled.
	 */
	@Implementation
	protected void query(Network network, String domain, int flags, Executor executor, CancellationSignal cancel,
			DnsResolver.Callback<? super List<InetAddress>> callback) {
		executor.execute(() -> {
			try {
				callback.onAnswer(Arrays.asList(InetAddress.getAllByName(domain)), 0);
			} catch (UnknownHostException e) {
				callback.onAnswer(Collections.emptyList(), NXDOMAIN);
			}
		});
	}

	/**
	 * Answers a message's one A or AAAA question with the addresses found (other types get none).
	 * A message without exactly one question gets FORMERR; one shorter than a header is not sent (EINVAL).
	 */
	@Implementation
	protected void rawQuery(Network network, byte[] query, int flags, Executor executor, CancellationSignal cancel,
			DnsResolver.Callback<? super byte[]> callback) {
		executor.execute(() -> {
			if (query.length < 12) {
				callback.onError(new DnsResolver.DnsException(DnsResolver.ERROR_SYSTEM, new ErrnoException("resNetworkSend", OsConstants.EINVAL)));
				return;
			}
			ByteBuffer in = ByteBuffer.wrap(query);
			StringBuilder name = new StringBuilder();
			int rcode = in.getShort(4) == 1 ? 0 : FORMERR;
			List<InetAddress> found = Collections.emptyList();
			int type = 0;
			in.position(12);
			try {
				for (int length = in.get(); rcode == 0 && length != 0; length = in.get()) {
					byte[] label = new byte[length];
					in.get(label);
					name.append(name.length() == 0 ? "" : ".").append(new String(label, java.nio.charset.StandardCharsets.US_ASCII));
				}
				type = in.getShort() & 0xffff;
				in.getShort();
			} catch (RuntimeException e) {
				rcode = FORMERR;
			}
			boolean v4 = type == DnsResolver.TYPE_A;
			if (rcode == 0 && (v4 || type == DnsResolver.TYPE_AAAA)) {
				try {
					found = Arrays.stream(InetAddress.getAllByName(name.toString())).filter(a -> a instanceof Inet4Address == v4).toList();
				} catch (UnknownHostException e) {
					rcode = NXDOMAIN;
				}
			}
			callback.onAnswer(answer(query, rcode == 0 ? in.position() : 12, rcode, type, found), rcode);
		});
	}

	/** The query's header and question, flagged as a response with rcode, and one record per address. */
	private static byte[] answer(byte[] query, int questionEnd, int rcode, int type, List<InetAddress> addresses) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(bytes)) {
			out.write(query, 0, 2);
			out.writeShort((query[2] & 0x79) << 8 | 0x8080 | rcode);
			out.writeShort(questionEnd > 12 ? 1 : 0);
			out.writeShort(addresses.size());
			out.writeInt(0);
			out.write(query, 12, questionEnd - 12);
			for (InetAddress address : addresses) {
				out.writeShort(0xc00c);
				out.writeShort(type);
				out.writeShort(DnsResolver.CLASS_IN);
				// Fixed 60-second TTL; Android's resolver gives the server's own TTL.
				out.writeInt(60);
				out.writeShort(address.getAddress().length);
				out.write(address.getAddress());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}
}
