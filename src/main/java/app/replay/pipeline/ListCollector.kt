/*
 * When invoked as a suspend function, hands its list and the given initializer scope to a_2.a.
 */
package app.replay.pipeline

class ListCollector(val list: List<Any?>) : suspend (InitializerScope) -> Unit {
    override suspend fun invoke(scope: InitializerScope) {
        io.sentry.config.a_2.a(list, scope)
    }
}
