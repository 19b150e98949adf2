package app.replay.pipeline

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of [ConcurrencyGate.flow]: within a single process no other process changes the data,
 * so there is no update to emit.
 */
class FlowBlockLambda(val arity: Int, val completion: Continuation<Unit>?) : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * Returns without emitting, so a flow built on this block completes empty at once.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>) {
    }
}
