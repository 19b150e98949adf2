/*
 * Declares the profile service contract implemented by GrpcProfileServiceClient. Every method
 * returns an unexecuted GrpcCall typed by its request and reply messages.
 */
package com.zenbefen.core.api.v2.profile;

/**
 * ProfileService manages profiles
 */
public abstract interface ProfileServiceClient extends com.squareup.wire.Service {
    
    /**
     * GetProfile, SetActiveProfile and DeleteProfile all take the same ProfileRequest and differ
     * only in reply type and server path.
     */
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.profile.ProfileRequest, com.zenbefen.core.api.v2.profile.ProfileResponse> GetProfile();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.hcommon.Empty, com.zenbefen.core.api.v2.profile.MultiProfilesResponse> GetAllProfiles();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.hcommon.Empty, com.zenbefen.core.api.v2.profile.ProfileResponse> GetActiveProfile();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.profile.ProfileEntity, com.zenbefen.core.api.v2.profile.ProfileResponse> UpdateProfile();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.profile.ProfileRequest, com.zenbefen.core.api.v2.hcommon.Response> SetActiveProfile();
    
    /**
     * AddProfile has its own AddProfileRequest type, while UpdateProfile sends a ProfileEntity.
     */
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.profile.AddProfileRequest, com.zenbefen.core.api.v2.profile.ProfileResponse> AddProfile();
    
    public abstract com.squareup.wire.GrpcCall<com.zenbefen.core.api.v2.profile.ProfileRequest, com.zenbefen.core.api.v2.hcommon.Response> DeleteProfile();
}
