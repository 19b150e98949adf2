// Stand-in for Sentry's obfuscated scope callback.
package io.sentry;

public interface O0_2 {

    void b(N0_2 scope);
}
