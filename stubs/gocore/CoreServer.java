// Stand-in for the Go core's gRPC server: a grpc-java HTTP/2 server on the Listen address
// (127.0.0.1 and a port) with the project's Wire adapters as marshallers. Adding a service is one
// more entry in services().
package gocore;

import com.squareup.wire.ProtoAdapter;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServerStreamTracer;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

final class CoreServer {
	private final Server server;
	private final InetSocketAddress address;

	/** The services the core serves while it is started. */
	static List<ServerServiceDefinition> services(Core core) {
		ProfileService profiles = new ProfileService();
		return List.of(HelloService.definition(), TunnelService.definition(core), ProfileService.definition(profiles),
				CoreService.definition(core, profiles));
	}

	CoreServer(String listen, List<ServerServiceDefinition> services, ServerStreamTracer.Factory traffic) throws IOException {
		int colon = listen.lastIndexOf(':');
		if (colon < 0) {
			throw new IOException("no port in listen address " + listen);
		}
		address = new InetSocketAddress(InetAddress.getByName(listen.substring(0, colon)), Integer.parseInt(listen.substring(colon + 1)));
		NettyServerBuilder builder = NettyServerBuilder.forAddress(address).addStreamTracerFactory(traffic);
		for (ServerServiceDefinition service : services) {
			builder.addService(service);
		}
		server = builder.build().start();
	}

	InetSocketAddress address() { return address; }

	/** Refuses new calls, lets running ones finish (a few seconds at most), then ends. */
	void stop() {
		server.shutdown();
		try {
			if (!server.awaitTermination(5, TimeUnit.SECONDS)) {
				server.shutdownNow();
			}
		} catch (InterruptedException e) {
			server.shutdownNow();
			Thread.currentThread().interrupt();
		}
	}

	/** A method of a service, e.g. ("hello.Hello/SayHello", UNARY, ...), marshalled by Wire adapters. */
	static <S, R> MethodDescriptor<S, R> method(String fullName, MethodDescriptor.MethodType type, ProtoAdapter<S> request, ProtoAdapter<R> response) {
		return MethodDescriptor.newBuilder(marshaller(request), marshaller(response)).setType(type).setFullMethodName(fullName).build();
	}

	private static <T> MethodDescriptor.Marshaller<T> marshaller(ProtoAdapter<T> adapter) {
		return new MethodDescriptor.Marshaller<T>() {
			@Override public InputStream stream(T value) { return new ByteArrayInputStream(adapter.encode(value)); }

			@Override public T parse(InputStream stream) {
				try {
					return adapter.decode(stream);
				} catch (IOException e) {
					throw Status.INTERNAL.withDescription("bad message: " + e.getMessage()).asRuntimeException();
				}
			}
		};
	}

	/** A unary handler; a StatusRuntimeException thrown by the function reaches the client as its status. */
	static <S, R> ServerCallHandler<S, R> unary(Function<S, R> function) {
		return ServerCalls.asyncUnaryCall((request, responses) -> {
			R response;
			try {
				response = function.apply(request);
			} catch (StatusRuntimeException e) {
				responses.onError(e);
				return;
			}
			responses.onNext(response);
			responses.onCompleted();
		});
	}
}
