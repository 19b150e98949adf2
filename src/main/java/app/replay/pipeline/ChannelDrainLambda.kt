/*
 * Drains an actor's channel. Each pass checks that the actor's scope is still active, receives one
 * message, hands it to the consumer and decrements the pending count, stopping when the count
 * reaches zero.
 */
package app.replay.pipeline

import actor.SimpleActor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Consumes queued messages until the pending count drops to zero.
 */
class ChannelDrainLambda(val owner: SimpleActor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalStateException unless at least one message is pending, so the decrement
        // below never starts from zero.
        check((owner.pendingCount.value as AtomicInteger).get() > 0)
        do {
            owner.scope.ensureActive()
            owner.consumer(owner.channel.receive())
        } while ((owner.pendingCount.value as AtomicInteger).decrementAndGet() != 0)
    }
}
