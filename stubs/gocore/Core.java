// Stand-in for the Go core (a whole engine, not rebuilt): the state that Mobile's natives move,
// the options and platform interface setup keeps, the core's key pair, and its gRPC server.
// On start it asks the platform interface for the interfaces and starts its default-interface monitor.
package gocore;

import com.zenbefen.core.libbox.InterfaceUpdateListener;
import com.zenbefen.core.libbox.NetworkInterfaceIterator;
import com.zenbefen.core.libbox.PlatformInterface;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
	/** How many interfaces the platform interface gave at start, and what it told the monitor, each as "name#index". */
	private int interfaces;
	private final List<String> defaultInterfaces = new ArrayList<>();
	private final InterfaceUpdateListener monitor = (name, index, expensive, constrained) -> {
		synchronized (defaultInterfaces) { defaultInterfaces.add(name + "#" + index); }
	};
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
		Security.addProvider(new CAStoreProvider());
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

	public List<String> defaultInterfaces() {
		synchronized (defaultInterfaces) { return new ArrayList<>(defaultInterfaces); }
	}

	/** Starts serving the core's gRPC services on the Listen address that setup got. */
	public synchronized void start(String tempPath, String workingPath) {
		if (options == null) {
			throw new IllegalStateException("core is not set up");
		}
		if (state != State.STOPPED) {
			throw new IllegalStateException("core is already started");
		}
		if (platform != null) {
			try {
				platform.startDefaultInterfaceMonitor(monitor);
				interfaces = 0;
				for (NetworkInterfaceIterator it = platform.getInterfaces(); it.hasNext(); it.nextNetworkInterface()) {
					interfaces++;
				}
			} catch (Exception e) {
				throw new IllegalStateException("platform: " + e.getMessage(), e);
			}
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
		PlatformInterface host;
		synchronized (this) {
			running = server;
			host = running == null ? null : platform;
			server = null;
			state = State.STOPPED;
		}
		if (host != null) {
			host.closeDefaultInterfaceMonitor(monitor);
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

	/**
	 * Checks the core: its state, whether its Listen address answers, what the platform interface
	 * gave it, and the client keys it holds.
	 */
	public synchronized String test() {
		StringBuilder report = new StringBuilder("state: ").append(state);
		if (server != null) {
			report.append("\nlisten: ").append(options.listen).append(answers(server.address()) ? " answers" : " does not answer");
			if (platform != null) {
				List<String> told = defaultInterfaces();
				report.append("\ninterfaces: ").append(interfaces).append(", default interface: ").append(told.isEmpty() ? "none" : told.get(told.size() - 1));
			}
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

	/** The core holds no descriptor here (no tunnel is opened), so every one is refused. */
	public void close(long fd) {
		throw new IllegalArgumentException("bad file descriptor " + fd);
	}
}
