// Stand-in for AndroidX DataStore's simple actor, whose fields are private in datastore-core: the
// scope it runs in, the consumer of each message, the unbounded message channel and the count of
// messages not yet consumed.
package actor

import holder.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class SimpleActor(val scope: CoroutineScope, val consumer: suspend (Any?) -> Unit) {
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    val pendingCount = ValueHolder(13)
}
