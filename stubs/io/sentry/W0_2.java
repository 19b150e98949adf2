// Stand-in for an obfuscated Sentry object created by a lazy value; nothing calls into it.
package io.sentry;

public final class W0_2 {
}
