// Stand-in for an obfuscated Sentry interface that hands out a value on request.
package io.sentry;

public interface e0_2 {

    Object c();
}
