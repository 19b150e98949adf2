// Stand-in for a merged callback that a scope registers; holds its variant and scope.
package flutter.bridge;

import io.sentry.N0_2;

public final class SentryCallback {

    public final int variant;
    public final N0_2 target;

    public SentryCallback(int variant, N0_2 target) {
        this.variant = variant;
        this.target = target;
    }
}
