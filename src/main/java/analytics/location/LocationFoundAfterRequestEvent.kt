/*
 * Builds the analytics bucket "LocationFoundAfterRequest", adding just a "Time" parameter; the
 * analytics context argument is not read.
 */
package analytics.location

import app.analytics5.AnalyticsBucket
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class LocationFoundAfterRequestEvent : ScopedBucketFactory {
    private companion object DefaultsHolder

    private fun AnalyticsParamsBuilder.addTimeParams() {
        // Read on each createScopedBucket call, so every bucket is stamped with its own build time
        // in epoch milliseconds.
        put("Time", System.currentTimeMillis())
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val params = params { addTimeParams() }

        return AnalyticsBucket("LocationFoundAfterRequest", params)
    }
}
