// Stand-in for the Go core's hello.Hello gRPC service: greets each name it is sent.
package gocore;

import com.zenbefen.core.api.v2.hello.HelloRequest;
import com.zenbefen.core.api.v2.hello.HelloResponse;

import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import okio.ByteString;

final class HelloService {
	private HelloService() {}

	static ServerServiceDefinition definition() {
		return ServerServiceDefinition.builder("hello.Hello")
				.addMethod(CoreServer.method("hello.Hello/SayHello", MethodType.UNARY, HelloRequest.ADAPTER, HelloResponse.ADAPTER),
						CoreServer.unary(HelloService::greet))
				.addMethod(CoreServer.method("hello.Hello/SayHelloStream", MethodType.BIDI_STREAMING, HelloRequest.ADAPTER, HelloResponse.ADAPTER),
						ServerCalls.asyncBidiStreamingCall(responses -> new StreamObserver<HelloRequest>() {
							@Override public void onNext(HelloRequest request) { responses.onNext(greet(request)); }

							@Override public void onError(Throwable t) {}

							@Override public void onCompleted() { responses.onCompleted(); }
						}))
				.build();
	}

	private static HelloResponse greet(HelloRequest request) { return new HelloResponse("Hello, " + request.getName(), ByteString.EMPTY); }
}
