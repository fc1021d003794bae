/*
 * Factory contract turning an AnalyticsContext into an AnalyticsBucket event.
 */
package app.analytics5

import ru.meltenex.analytic.AnalyticsContext

interface AnalyticsBucketFactory : AnalyticsTarget {
    fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket
}
