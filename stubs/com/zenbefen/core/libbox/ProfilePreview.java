// Stand-in for the Go core's libbox.ProfilePreview: one profile's id, name and type, as ProfileEncoder takes it.
package com.zenbefen.core.libbox;

public final class ProfilePreview {
	private final long profileID;
	private final String name;
	private final long type;

	public ProfilePreview(long profileID, String name, long type) {
		this.profileID = profileID;
		this.name = name;
		this.type = type;
	}

	public long getProfileID() { return profileID; }

	public String getName() { return name; }

	public long getType() { return type; }
}
