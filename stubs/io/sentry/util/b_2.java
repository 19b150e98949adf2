// Stand-in for Sentry's obfuscated lazy-value evaluator (the initializer a lazy value runs once).
package io.sentry.util;

public interface b_2 {

    Object c();
}
