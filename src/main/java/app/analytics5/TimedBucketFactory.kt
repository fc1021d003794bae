/*
 * Creates an AnalyticsBucket from an AnalyticsContext through createTimedBucket.
 */
package app.analytics5

import ru.meltenex.analytic.AnalyticsContext

interface TimedBucketFactory : AnalyticsTarget {
    fun createTimedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket
}
