/*
 * Builds the analytics bucket "LocationLastGeoPositionReturned" with a single "Time" parameter in
 * epoch milliseconds; the analytics context passed in is ignored.
 */
package analytics.location

import app.analytics5.AnalyticsBucket
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class LocationLastGeoPositionReturnedEvent : ScopedBucketFactory {
    private companion object DefaultsHolder

    private fun AnalyticsParamsBuilder.addTimeParams() {
        put("Time", System.currentTimeMillis())
    }

    /**
     * A fresh params block and timestamp are made per call, so one factory instance can be reused
     * for several buckets.
     */
    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val params = params { addTimeParams() }

        return AnalyticsBucket("LocationLastGeoPositionReturned", params)
    }
}
