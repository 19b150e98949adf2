// Stand-in for the Go core's tunnelservice.TunnelService gRPC service: starts and stops the
// tunnel (kept as the request it was started with), reports it, and ends the core on Exit.
package gocore;

import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.tunnelservice.TunnelResponse;
import com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest;

import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;

import okio.ByteString;

final class TunnelService {
	private static final String NAME = "tunnelservice.TunnelService";

	private final Core core;
	private TunnelStartRequest running;

	private TunnelService(Core core) { this.core = core; }

	static ServerServiceDefinition definition(Core core) {
		TunnelService tunnel = new TunnelService(core);
		return ServerServiceDefinition.builder(NAME)
				.addMethod(CoreServer.method(NAME + "/Start", MethodType.UNARY, TunnelStartRequest.ADAPTER, TunnelResponse.ADAPTER),
						CoreServer.unary(tunnel::start))
				.addMethod(CoreServer.method(NAME + "/Stop", MethodType.UNARY, Empty.ADAPTER, TunnelResponse.ADAPTER),
						CoreServer.unary((Empty request) -> tunnel.stop()))
				.addMethod(CoreServer.method(NAME + "/Status", MethodType.UNARY, Empty.ADAPTER, TunnelResponse.ADAPTER),
						CoreServer.unary((Empty request) -> tunnel.status()))
				.addMethod(CoreServer.method(NAME + "/Exit", MethodType.UNARY, Empty.ADAPTER, TunnelResponse.ADAPTER),
						CoreServer.unary((Empty request) -> tunnel.exit()))
				.build();
	}

	private static TunnelResponse response(String message) { return new TunnelResponse(message, ByteString.EMPTY); }

	private static String describe(TunnelStartRequest r) {
		return "stack " + (r.getStack().isEmpty() ? "default" : r.getStack()) + ", port " + r.getServer_port()
				+ (r.getIpv6() ? ", ipv6" : "") + (r.getStrict_route() ? ", strict route" : "");
	}

	private synchronized TunnelResponse start(TunnelStartRequest request) {
		if (running != null) {
			throw Status.FAILED_PRECONDITION.withDescription("tunnel already running").asRuntimeException();
		}
		running = request;
		return response("started: " + describe(request));
	}

	private synchronized TunnelResponse stop() {
		if (running == null) {
			throw Status.FAILED_PRECONDITION.withDescription("tunnel not running").asRuntimeException();
		}
		running = null;
		return response("stopped");
	}

	private synchronized TunnelResponse status() {
		return response(running == null ? "stopped" : "running: " + describe(running));
	}

	/** Stops the tunnel and then the core; the reply goes out before the server ends. */
	private synchronized TunnelResponse exit() {
		running = null;
		Thread stopper = new Thread(core::stop, "core-exit");
		stopper.setDaemon(true);
		stopper.start();
		return response("exiting");
	}
}
