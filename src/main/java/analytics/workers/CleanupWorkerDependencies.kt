/*
 * Lists what cleanup injection needs: an event storage and a coroutine dispatcher.
 */
package analytics.workers

import kotlinx.coroutines.CoroutineDispatcher
import analytics.storage.AnalyticsEventStorage

interface CleanupWorkerDependencies {
    fun eventRepository(): AnalyticsEventStorage
    fun dispatcher(): CoroutineDispatcher
}
