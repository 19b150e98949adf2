// Stand-in for the Go core (a whole engine, not rebuilt): the state that Mobile's natives move,
// the options and platform interface setup keeps, the core's key pair, and its gRPC server.
package gocore;

import com.zenbefen.core.libbox.PlatformInterface;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import io.grpc.Metadata;
import io.grpc.ServerStreamTracer;
import io.grpc.Status;

public final class Core {
	public enum State { STOPPED, STARTED, PAUSED }

	/** One core per process, as with the Go runtime. */
	public static final Core INSTANCE = new Core();

	/** X.509 header of an Ed25519 public key; the raw key is the 32 bytes after it. */
	private static final byte[] ED25519_HEADER = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

	private final KeyPair keyPair;
	private final List<byte[]> clientKeys = new ArrayList<>();
	private final Map<Long, Closeable> descriptors = new HashMap<>();
	/** What the core's server carries: bytes in (uplink) and out (downlink), and the calls open now. */
	final AtomicLong uplinkTotal = new AtomicLong(), downlinkTotal = new AtomicLong();
	final AtomicInteger openCalls = new AtomicInteger();
	private final ServerStreamTracer.Factory traffic = new ServerStreamTracer.Factory() {
		@Override public ServerStreamTracer newServerStreamTracer(String method, Metadata headers) {
			openCalls.incrementAndGet();
			return new ServerStreamTracer() {
				@Override public void inboundWireSize(long bytes) { uplinkTotal.addAndGet(bytes); }

				@Override public void outboundWireSize(long bytes) { downlinkTotal.addAndGet(bytes); }

				@Override public void streamClosed(Status status) { openCalls.decrementAndGet(); }
			};
		}
	};
	private Options options;
	private PlatformInterface platform;
	private State state = State.STOPPED;
	private CoreServer server;
	private String tempPath;
	private String workingPath;

	private Core() {
		try {
			keyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The Go struct behind a SetupOptions refnum. */
	public static final class Options {
		public String basePath = "", workingDir = "", tempDir = "", listen = "", secret = "";
		public boolean debug, fixAndroidStack;
		public long mode;
	}

	public synchronized void setup(Options options, PlatformInterface platform) {
		this.options = options;
		this.platform = platform;
	}

	public synchronized Options options() { return options; }

	public synchronized PlatformInterface platform() { return platform; }

	public synchronized State state() { return state; }

	public synchronized String tempPath() { return tempPath; }

	public synchronized String workingPath() { return workingPath; }

	/** Starts serving the core's gRPC services on the Listen address that setup got. */
	public synchronized void start(String tempPath, String workingPath) {
		if (options == null) {
			throw new IllegalStateException("core is not set up");
		}
		if (state != State.STOPPED) {
			throw new IllegalStateException("core is already started");
		}
		try {
			server = new CoreServer(options.listen, CoreServer.services(this), traffic);
		} catch (IOException e) {
			throw new IllegalStateException("listen " + options.listen + ": " + e.getMessage(), e);
		}
		this.tempPath = tempPath;
		this.workingPath = workingPath;
		state = State.STARTED;
	}

	public void stop() {
		CoreServer running;
		synchronized (this) {
			running = server;
			server = null;
			state = State.STOPPED;
		}
		if (running != null) {
			running.stop();
		}
	}

	public synchronized void pause() {
		if (state == State.STARTED) {
			state = State.PAUSED;
		}
	}

	public synchronized void wake() {
		if (state == State.PAUSED) {
			state = State.STARTED;
		}
	}

	/** The raw 32 bytes of the core's Ed25519 public key. */
	public byte[] serverPublicKey() {
		byte[] encoded = keyPair.getPublic().getEncoded();
		return Arrays.copyOfRange(encoded, ED25519_HEADER.length, encoded.length);
	}

	/** Keeps a client's raw Ed25519 public key; bytes that are no such key are refused. */
	public synchronized void addClientKey(byte[] key) {
		if (key == null || key.length != 32) {
			throw new IllegalArgumentException("client key must be 32 bytes");
		}
		byte[] encoded = Arrays.copyOf(ED25519_HEADER, ED25519_HEADER.length + 32);
		System.arraycopy(key, 0, encoded, ED25519_HEADER.length, 32);
		try {
			KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("not an Ed25519 public key", e);
		}
		for (byte[] known : clientKeys) {
			if (Arrays.equals(known, key)) {
				return;
			}
		}
		clientKeys.add(key.clone());
	}

	/** Checks the core: its state, whether its Listen address answers, and the client keys it holds. */
	public synchronized String test() {
		StringBuilder report = new StringBuilder("state: ").append(state);
		if (server != null) {
			report.append("\nlisten: ").append(options.listen).append(answers(server.address()) ? " answers" : " does not answer");
		}
		return report.append("\nclient keys: ").append(clientKeys.size()).toString();
	}

	private static boolean answers(InetSocketAddress address) {
		try (Socket socket = new Socket()) {
			socket.connect(address, 1000);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Hands a descriptor (such as the tunnel's) to the core, which closes it on close(fd). */
	public synchronized void hold(long fd, Closeable descriptor) { descriptors.put(fd, descriptor); }

	public void close(long fd) {
		Closeable descriptor;
		synchronized (this) {
			descriptor = descriptors.remove(fd);
		}
		if (descriptor == null) {
			throw new IllegalArgumentException("bad file descriptor " + fd);
		}
		try {
			descriptor.close();
		} catch (IOException e) {
			throw new IllegalStateException("close " + fd + ": " + e.getMessage(), e);
		}
	}
}
