package app.replay.pipeline

class ListCollector(val list: List<Any?>) : suspend (InitializerScope) -> Unit {
    override suspend fun invoke(p0: InitializerScope) {
        // The list and scope are passed on as given.
        io.sentry.config.a_2.a(list, p0)
    }
}
