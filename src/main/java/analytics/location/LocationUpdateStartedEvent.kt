/*
 * Builds the "LocationUpdateStarted" analytics bucket whose only added parameter is "Time", the
 * epoch-millisecond clock at the moment createScopedBucket runs.
 */
package analytics.location

import app.analytics5.AnalyticsBucket
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class LocationUpdateStartedEvent : ScopedBucketFactory {
    private companion object DefaultsHolder

    private fun AnalyticsParamsBuilder.addTimeParams() {
        put("Time", System.currentTimeMillis())
    }

    /**
     * The analytics context is accepted to satisfy ScopedBucketFactory, but nothing from it goes
     * into the bucket.
     */
    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val params = params { addTimeParams() }

        return AnalyticsBucket("LocationUpdateStarted", params)
    }
}
