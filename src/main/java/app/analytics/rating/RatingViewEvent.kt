/*
 * Produces the analytics bucket "RatingBottomsheetView", whose only parameter is the caller's
 * source. The click events in this package also attach a Source_block label. Both factory
 * overrides share one builder and ignore the analytics context.
 */
package app.analytics.rating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.buildEventParams

class RatingViewEvent(private val source: String) : BucketFactory,
    ScopedBucketFactory {

    private fun buildAnalyticsEvent(): AnalyticsBucket {
        val params = buildEventParams {
            putParam("Source", source)
        }
        return AnalyticsBucket(
            "RatingBottomsheetView", params
        )
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildAnalyticsEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildAnalyticsEvent()

    private companion object
}
