/*
 * Creates an AnalyticsBucket from an AnalyticsContext through createScopedBucket.
 */
package app.analytics5

import ru.meltenex.analytic.AnalyticsContext

interface ScopedBucketFactory : AnalyticsTarget {
    fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket
}
