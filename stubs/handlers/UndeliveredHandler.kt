// Stand-in for AndroidX DataStore's handler of messages left in the actor's channel when its scope
// ends: each message is an acknowledgement that fails with the cause.
package handlers

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.cancellation.CancellationException

object UndeliveredHandler {
    @JvmStatic
    fun handle(message: Any?, cause: Throwable?) {
        (message as CompletableDeferred<*>).completeExceptionally(
            cause ?: CancellationException("The scope ended before the message was consumed")
        )
    }
}
