/*
 * Wraps one Mutex in two ways. withLock suspends until the lock is free, while withPermit tries
 * the lock once without waiting, tells the block whether it got the lock, and releases it only in
 * that case.
 */
package app.replay.pipeline

import holder.ValueHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrencyGate(name: String) {
    val mutex = Mutex()

    suspend fun <R> withLock(block: suspend () -> R): R = mutex.withLock { block() }

    suspend fun <R> withPermit(block: suspend (Boolean) -> R): R {
        val taken = mutex.tryLock()
        if (!taken) return block(false)
        try {
            return block(true)
        } finally {
            if (taken) mutex.unlock()
        }
    }

    /**
     * The cast assumes the holder's value is an AtomicInteger and throws ClassCastException
     * otherwise.
     */
    fun pendingCount(): Int? = (counter.value as AtomicInteger).get()
    val counter = ValueHolder(13)
    val flow: Flow<Unit> = flow(FlowBlockLambda(2, null))
}
