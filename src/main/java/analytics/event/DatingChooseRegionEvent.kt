/*
 * Builds a "ChooseRegion" analytics bucket from a region name and its optional FIAS and region
 * ids. Both factory entry points ignore the analytics context and return a fresh bucket from
 * buildEvent.
 */
package analytics.event

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

data class DatingChooseRegionEvent(
    val name: String,
    val fiasId: String? = null,
    private val regionId: String? = null,
) : BucketFactory, ScopedBucketFactory {
    override fun buildBucket(
        analyticsContext: AnalyticsContext,
    ): AnalyticsBucket = buildEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()

    /**
     * Writes the three parameters under snake_case keys. fiasId and regionId default to null and
     * are handed to put as they are.
     */
    private fun fillParams(params: AnalyticsParamsBuilder) = with(params) {
        put("name", name)
        put("fias_id", fiasId)
        put("region_id", regionId)
    }

    private fun buildEvent() = AnalyticsBucket(
        eventName = "ChooseRegion",
        parameters = AnalyticsParams.params(::fillParams),
    )
}
