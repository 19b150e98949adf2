/*
 * Builds gRPC call objects for four tunnel operations on a shared GrpcClient. Each method pairs a
 * path of the form /package.Service/Method with the adapters that encode its request and decode
 * its TunnelResponse. Nothing is sent until the caller executes the returned GrpcCall.
 */
package com.zenbefen.core.api.v2.hcore.tunnelservice;

import kotlin.jvm.internal.Intrinsics;

import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.tunnelservice.TunnelResponse;
import com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest;
import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcMethod;

public final class GrpcTunnelServiceClient implements TunnelServiceClient {
    /**
     * Shared by every method, which asks it for a new call each time instead of caching one.
     */
    private final GrpcClient client;
    
    public GrpcTunnelServiceClient(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
    
    @Override
    public GrpcCall<Empty, TunnelResponse> Exit() {
        return client.newCall(new GrpcMethod("/tunnelservice.TunnelService/Exit", Empty.ADAPTER, TunnelResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<TunnelStartRequest, TunnelResponse> Start() {
        // Start is the only operation here whose request carries data; Exit, Status and Stop send
        // Empty.
        return client.newCall(new GrpcMethod("/tunnelservice.TunnelService/Start", TunnelStartRequest.ADAPTER, TunnelResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<Empty, TunnelResponse> Status() {
        return client.newCall(new GrpcMethod("/tunnelservice.TunnelService/Status", Empty.ADAPTER, TunnelResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<Empty, TunnelResponse> Stop() {
        return client.newCall(new GrpcMethod("/tunnelservice.TunnelService/Stop", Empty.ADAPTER, TunnelResponse.ADAPTER));
    }
}
