/*
 * Builds the "LocationUpdateRequest" analytics bucket, recording the current time plus the two
 * provider flags captured when the event object was constructed; the context argument is unused.
 */
package analytics.location

import app.analytics5.AnalyticsBucket
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class LocationUpdateRequestEvent(
    private val isNetworkProviderEnabled: Boolean,
    private val isGpsProviderEnabled: Boolean
) : ScopedBucketFactory {
    private companion object DefaultsHolder

    /**
     * The flags are fixed at construction while "Time" is read at bucket creation, so a late call
     * pairs old flag values with a new time.
     */
    private fun AnalyticsParamsBuilder.addLocationParams() {
        put("Time", System.currentTimeMillis())
        put("is_network_provider_enabled", isNetworkProviderEnabled)
        put("is_gps_provider_enabled", isGpsProviderEnabled)
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val params = params { addLocationParams() }

        return AnalyticsBucket("LocationUpdateRequest", params)
    }
}
