package app.replay.pipeline

class StubSuspendLambda : suspend () -> Unit {
    // The body does no work and always fails.
    override suspend fun invoke() {
        // The throw happens before any suspension point.
        throw NullPointerException()
    }
}
