/*
 * Produces the analytics bucket "RatingBottomsheetNextClick", carrying the caller's source and a
 * fixed Source_block label. Both factory interfaces route to the same private builder, so either
 * entry point yields an equal, newly built bucket.
 */
package app.analytics.rating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.buildEventParams

class RatingNextClickEvent(private val source: String) : BucketFactory,
    ScopedBucketFactory {

    private fun buildAnalyticsEvent(): AnalyticsBucket {
        val params = buildEventParams {
            putParam("Source", source)
            putParam(
                "Source_block",
                "\u043a\u043d\u043e\u043f\u043a\u0430 \u201c\u041a\u043e\u043d\u0435\u0447\u043d\u043e\u201d"
            )
        }
        return AnalyticsBucket(
            "RatingBottomsheetNextClick", params
        )
    }

    /**
     * The analytics context is ignored, so the output depends only on source.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildAnalyticsEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildAnalyticsEvent()

    private companion object
}
