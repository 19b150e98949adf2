// Stands in for the Go core's gomobile-generated Java binding (libbox); plain Java, members the app calls.
package com.zenbefen.core.libbox;

public final class ConnectionOwner {
    private int userId;
    private String userName;
    private String androidPackageName;

    public ConnectionOwner() {
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }
}
