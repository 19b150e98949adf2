// Stand-in for the Go core's profile.ProfileService gRPC service: profiles kept in memory while
// the core runs, one of them active; asking for a profile that is not there gives NOT_FOUND.
package gocore;

import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.hcommon.Response;
import com.zenbefen.core.api.v2.hcommon.ResponseCode;
import com.zenbefen.core.api.v2.profile.AddProfileRequest;
import com.zenbefen.core.api.v2.profile.MultiProfilesResponse;
import com.zenbefen.core.api.v2.profile.ProfileEntity;
import com.zenbefen.core.api.v2.profile.ProfileRequest;
import com.zenbefen.core.api.v2.profile.ProfileResponse;

import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okio.ByteString;

final class ProfileService {
	private static final String NAME = "profile.ProfileService";

	private final Map<String, ProfileEntity> profiles = new LinkedHashMap<>();
	private String activeId;

	static ServerServiceDefinition definition(ProfileService service) {
		return ServerServiceDefinition.builder(NAME)
				.addMethod(CoreServer.method(NAME + "/AddProfile", MethodType.UNARY, AddProfileRequest.ADAPTER, ProfileResponse.ADAPTER),
						CoreServer.unary(service::add))
				.addMethod(CoreServer.method(NAME + "/GetProfile", MethodType.UNARY, ProfileRequest.ADAPTER, ProfileResponse.ADAPTER),
						CoreServer.unary((ProfileRequest request) -> service.response(service.find(request.getId()))))
				.addMethod(CoreServer.method(NAME + "/GetAllProfiles", MethodType.UNARY, Empty.ADAPTER, MultiProfilesResponse.ADAPTER),
						CoreServer.unary((Empty request) -> service.all()))
				.addMethod(CoreServer.method(NAME + "/GetActiveProfile", MethodType.UNARY, Empty.ADAPTER, ProfileResponse.ADAPTER),
						CoreServer.unary((Empty request) -> service.response(service.find(service.activeId()))))
				.addMethod(CoreServer.method(NAME + "/UpdateProfile", MethodType.UNARY, ProfileEntity.ADAPTER, ProfileResponse.ADAPTER),
						CoreServer.unary(service::update))
				.addMethod(CoreServer.method(NAME + "/SetActiveProfile", MethodType.UNARY, ProfileRequest.ADAPTER, Response.ADAPTER),
						CoreServer.unary(service::setActive))
				.addMethod(CoreServer.method(NAME + "/DeleteProfile", MethodType.UNARY, ProfileRequest.ADAPTER, Response.ADAPTER),
						CoreServer.unary(service::delete))
				.build();
	}

	private ProfileResponse response(ProfileEntity profile) { return new ProfileResponse(profile, ResponseCode.OK, "", ByteString.EMPTY); }

	private static Response done(String message) { return new Response(ResponseCode.OK, message, ByteString.EMPTY); }

	/** The active profile's name, or "" with none active. */
	synchronized String activeName() {
		return activeId == null ? "" : profiles.get(activeId).getName();
	}

	private synchronized String activeId() {
		if (activeId == null) {
			throw Status.NOT_FOUND.withDescription("no active profile").asRuntimeException();
		}
		return activeId;
	}

	private synchronized ProfileEntity find(String id) {
		ProfileEntity profile = profiles.get(id);
		if (profile == null) {
			throw Status.NOT_FOUND.withDescription("profile " + id + " not found").asRuntimeException();
		}
		return profile;
	}

	/** A new profile with its own id; it becomes active when asked or when it is the first. */
	private synchronized ProfileResponse add(AddProfileRequest request) {
		String id = UUID.randomUUID().toString();
		ProfileEntity profile = new ProfileEntity(id, request.getName(), request.getUrl(), System.currentTimeMillis(), null, null, null, ByteString.EMPTY);
		profiles.put(id, profile);
		if (request.getMark_as_active() || activeId == null) {
			activeId = id;
		}
		return response(profile);
	}

	private synchronized MultiProfilesResponse all() {
		return new MultiProfilesResponse(new ArrayList<>(profiles.values()), ResponseCode.OK, "", ByteString.EMPTY);
	}

	/** Replaces the stored profile with the same id, stamped with the time of the update. */
	private synchronized ProfileResponse update(ProfileEntity changed) {
		find(changed.getId());
		ProfileEntity profile = new ProfileEntity(changed.getId(), changed.getName(), changed.getUrl(), System.currentTimeMillis(),
				changed.getOptions(), changed.getSub_info(), changed.getOverride_zenbefen_options(), changed.unknownFields());
		profiles.put(profile.getId(), profile);
		return response(profile);
	}

	private synchronized Response setActive(ProfileRequest request) {
		activeId = find(request.getId()).getId();
		return done("active profile: " + activeId);
	}

	/** Deleting the active profile leaves none active. */
	private synchronized Response delete(ProfileRequest request) {
		profiles.remove(find(request.getId()).getId());
		if (request.getId().equals(activeId)) {
			activeId = null;
		}
		return done("deleted profile: " + request.getId());
	}
}
