/*
 * Declares the tunnel service contract that GrpcTunnelServiceClient implements. Each method
 * returns an unexecuted call, so the caller chooses blocking or suspending execution.
 */
package com.zenbefen.core.api.v2.hcore.tunnelservice;

public abstract interface TunnelServiceClient extends com.squareup.wire.Service {
    
    /**
     * Stop, Status and Exit take no typed request, and all four methods share TunnelResponse as
     * their reply.
     */
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest, com.zenbefen.core.api.v2.tunnelservice.TunnelResponse> Start();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.hcommon.Empty, com.zenbefen.core.api.v2.tunnelservice.TunnelResponse> Stop();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.hcommon.Empty, com.zenbefen.core.api.v2.tunnelservice.TunnelResponse> Status();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.hcommon.Empty, com.zenbefen.core.api.v2.tunnelservice.TunnelResponse> Exit();
}
