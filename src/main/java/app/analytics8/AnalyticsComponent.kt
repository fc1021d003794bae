/*
 * Declares an analytics component that exposes an AnalyticsTracker and the sender and cleanup
 * worker dependencies, and is built by a nested factory from AnalyticsDependencies plus a
 * WorkManager.
 */
package app.analytics8

import analytics.workers.CleanupWorkerDependencies
import analytics.workers.SenderWorkerDependencies
import androidx.work.WorkManager
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsSdk

interface AnalyticsComponent : AnalyticsProvider,
    SenderWorkerDependencies,
    CleanupWorkerDependencies {
    fun initialize(initializer: SunlightAnalyticsSdk)
    interface AnalyticsComponentFactory {
        fun create(dependencies: AnalyticsDependencies, workManager: WorkManager) : AnalyticsComponent
    }
}
