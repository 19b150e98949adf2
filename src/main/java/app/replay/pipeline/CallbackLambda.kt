package app.replay.pipeline

/**
 * A callback handed to the pipeline: runs [block] with the value it is invoked with (a cause, or the
 * time of a sent segment).
 */
class CallbackLambda(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    /**
     * Whatever value the pipeline passes, null included, goes to block unchanged.
     */
    override fun invoke(value: Any?) = block(value)
}
