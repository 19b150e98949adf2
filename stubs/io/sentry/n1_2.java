// Stand-in for the Flutter embedding's incoming method-call handler (merged into this name):
// field e holds the channel whose codec encodes the replies.
package io.sentry;

public final class n1_2 {
    public final Object e;

    public n1_2(Object e) {
        this.e = e;
    }
}
