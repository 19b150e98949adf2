// Stand-in for an obfuscated Sentry protocol object (the SDK version a scope callback installs).
package io.sentry.protocol;

public final class t_2 {

    public static final t_2 d = new t_2();
}
