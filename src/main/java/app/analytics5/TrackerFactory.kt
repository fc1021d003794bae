/*
 * Maps an AnalyticsContext to an AnalyticsAction rather than a bucket.
 */
package app.analytics5

import app.analytics.model.AnalyticsAction
import ru.meltenex.analytic.AnalyticsContext

interface TrackerFactory : AnalyticsTarget {
    fun createTracker(analyticsContext: AnalyticsContext): AnalyticsAction
}
