/*
 * Lists what sender injection needs: event storage, a coroutine dispatcher and an EventChecker
 * exposed as eventSender.
 */
package analytics.workers

import kotlinx.coroutines.CoroutineDispatcher
import analytics.storage.AnalyticsEventStorage
import analytics.storage.EventChecker

interface SenderWorkerDependencies {
    fun eventRepository(): AnalyticsEventStorage
    fun dispatcher(): CoroutineDispatcher
    fun eventSender(): EventChecker
}
