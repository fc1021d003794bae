/*
 * Builds the analytics objects in two steps. createAnalytics takes the tracker from the
 * SunlightAnalyticsSdk instance, and that tracker is the input createProductAnalyticsWrapper
 * wraps.
 */
package analytics

import androidx.work.WorkManager
import app.analytics8.AnalyticsDependencies
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsSdk
import ru.meltenex.sunlight.sunlight_analytics.AnalyticsTracker

internal class AnalyticsModule {

    fun createAnalytics(
        dependencies: AnalyticsDependencies,
        workManager: WorkManager
    ): AnalyticsTracker =
        SunlightAnalyticsSdk.getOrCreate(
            dependencies,
            workManager
        ).analytics

    /**
     * The literal true is passed as isEnabled, so every wrapper built here starts enabled.
     */
    fun createProductAnalyticsWrapper(
        sunlightAnalytics: AnalyticsTracker
    ): ProductAnalyticsWrapper =
        ProductAnalyticsWrapper(
            sunlightAnalytics,
            true
        )
}
