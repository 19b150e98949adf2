/*
 * Declares the Hello contract implemented by GrpcHelloClient, with a unary and a streaming method
 * over the same message types.
 */
package com.zenbefen.core.api.v2.hello;

/**
 * Hello is the hello service
 */
public abstract interface HelloClient extends com.squareup.wire.Service {
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.hello.HelloRequest, com.zenbefen.core.api.v2.hello.HelloResponse> SayHello();
    
    public abstract com.squareup.wire.GrpcStreamingCall<com.zenbefen.core.api.v2.hello.HelloRequest, com.zenbefen.core.api.v2.hello.HelloResponse> SayHelloStream();
}
