package app.replay.pipeline

/**
 * The scope that DataStore's initializers, and so its migrations, run in: [updateData] replaces the
 * stored data with what the transform returns for it.
 */
interface InitializerScope {
    /**
     * The transform itself may suspend, so the update can wait on other work before it returns.
     */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
