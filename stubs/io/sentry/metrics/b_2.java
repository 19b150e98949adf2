// Stand-in for an obfuscated Sentry metrics object created by a lazy value; nothing calls into it.
package io.sentry.metrics;

public final class b_2 {
}
