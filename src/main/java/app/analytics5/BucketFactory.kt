/*
 * Builds an AnalyticsBucket from an AnalyticsContext through buildBucket.
 */
package app.analytics5

import ru.meltenex.analytic.AnalyticsContext

interface BucketFactory : AnalyticsTarget {
    fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket
}
