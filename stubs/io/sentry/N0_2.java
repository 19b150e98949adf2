// Stand-in for Sentry's obfuscated scope: holds the values, collections and callbacks that
// ServiceFactory's scope callbacks clear, set and register.
package io.sentry;

import flutter.bridge.SentryCallback;

import io.sentry.protocol.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class N0_2 {

    public Object b;
    public Object c;
    public Object d;
    public final List<Object> e = new ArrayList<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Map<String, Object> h = new HashMap<>();
    public final List<Object> i = new ArrayList<>();
    public final List<Object> p = new ArrayList<>();
    public final List<Object> breadcrumbs = new ArrayList<>();
    public Object transaction;
    public t_2 sdkVersion;
    public final List<SentryCallback> callbacks = new ArrayList<>();

    /** Drops the breadcrumbs. */
    public void a() {
        breadcrumbs.clear();
    }

    /** Drops the transaction. */
    public void b() {
        transaction = null;
    }

    public void c(t_2 sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void e(SentryCallback callback) {
        callbacks.add(callback);
    }
}
