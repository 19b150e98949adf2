/*
 * Builds gRPC call objects for the seven profile operations on one GrpcClient. Each method pairs a
 * /profile.ProfileService path with a request and a response adapter. Reads of a single profile
 * take a ProfileRequest, the list and active-profile reads send Empty, and updates send a whole
 * ProfileEntity. Nothing is sent until the returned call is executed.
 */
package com.zenbefen.core.api.v2.profile;

import kotlin.jvm.internal.Intrinsics;

import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.hcommon.Response;
import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcMethod;

public final class GrpcProfileServiceClient implements ProfileServiceClient {
    private final GrpcClient client;
    
    public GrpcProfileServiceClient(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
    
    @Override
    public GrpcCall<AddProfileRequest, ProfileResponse> AddProfile() {
        return client.newCall(new GrpcMethod("/profile.ProfileService/AddProfile", AddProfileRequest.ADAPTER, ProfileResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<ProfileRequest, Response> DeleteProfile() {
        // DeleteProfile and SetActiveProfile reply with the shared hcommon Response instead of a
        // ProfileResponse.
        return client.newCall(new GrpcMethod("/profile.ProfileService/DeleteProfile", ProfileRequest.ADAPTER, Response.ADAPTER));
    }
    
    @Override
    public GrpcCall<Empty, ProfileResponse> GetActiveProfile() {
        return client.newCall(new GrpcMethod("/profile.ProfileService/GetActiveProfile", Empty.ADAPTER, ProfileResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<Empty, MultiProfilesResponse> GetAllProfiles() {
        // The only method here whose reply is decoded as MultiProfilesResponse.
        return client.newCall(new GrpcMethod("/profile.ProfileService/GetAllProfiles", Empty.ADAPTER, MultiProfilesResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<ProfileRequest, ProfileResponse> GetProfile() {
        return client.newCall(new GrpcMethod("/profile.ProfileService/GetProfile", ProfileRequest.ADAPTER, ProfileResponse.ADAPTER));
    }
    
    @Override
    public GrpcCall<ProfileRequest, Response> SetActiveProfile() {
        return client.newCall(new GrpcMethod("/profile.ProfileService/SetActiveProfile", ProfileRequest.ADAPTER, Response.ADAPTER));
    }
    
    @Override
    public GrpcCall<ProfileEntity, ProfileResponse> UpdateProfile() {
        // Sends the full ProfileEntity as the request body, not a ProfileRequest.
        return client.newCall(new GrpcMethod("/profile.ProfileService/UpdateProfile", ProfileEntity.ADAPTER, ProfileResponse.ADAPTER));
    }
}
