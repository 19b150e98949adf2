/*
 * Creates Hello service calls on a supplied GrpcClient. It offers a single request-response form
 * and a streaming form of the same exchange, and both use the same HelloRequest and HelloResponse
 * adapters.
 */
package com.zenbefen.core.api.v2.hello;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcMethod;
import com.squareup.wire.GrpcStreamingCall;

public final class GrpcHelloClient implements HelloClient {
    private final GrpcClient client;
    
    public GrpcHelloClient(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
    
    @Override
    public GrpcCall<HelloRequest, HelloResponse> SayHello() {
        // Unary form: one HelloRequest goes out and one HelloResponse comes back.
        return client.newCall(new GrpcMethod("/hello.Hello/SayHello", HelloRequest.ADAPTER, HelloResponse.ADAPTER));
    }
    
    @Override
    public GrpcStreamingCall<HelloRequest, HelloResponse> SayHelloStream() {
        // Uses a streaming call instead of newCall, so requests and responses flow as
        // channels.
        return client.newStreamingCall(new GrpcMethod("/hello.Hello/SayHelloStream", HelloRequest.ADAPTER, HelloResponse.ADAPTER));
    }
}
