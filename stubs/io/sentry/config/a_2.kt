// Stand-in for a merged class of static helpers. a(list, scope) is AndroidX DataStore's migration run
// (internal in datastore-core): within one update, each migration that wants to migrates the data;
// then the cleanups of those that ran, the first failure thrown after all have run.
package io.sentry.config

import androidx.datastore.core.DataMigration
import app.replay.pipeline.InitializerScope

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun a(list: List<Any?>, scope: InitializerScope) {
        val cleanUps = ArrayList<DataMigration<Any?>>()
        scope.updateData { start ->
            var data = start
            for (migration in list as List<DataMigration<Any?>>) {
                if (migration.shouldMigrate(data)) {
                    data = migration.migrate(data)
                    cleanUps.add(migration)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (migration in cleanUps) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                failure?.addSuppressed(e) ?: run { failure = e }
            }
        }
        failure?.let { throw it }
    }
}
