/*
 * Produces the analytics bucket "RatingBottomsheetSkipClick" from the caller's source plus a
 * constant Source_block label. Both factory overrides delegate to the same private builder and
 * construct a new bucket on every call.
 */
package app.analytics.rating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.buildEventParams

class RatingSkipClickEvent(private val source: String) : BucketFactory,
    ScopedBucketFactory {

    /**
     * Params are put in order: Source first, then Source_block. Only Source varies between
     * instances.
     */
    private fun buildAnalyticsEvent(): AnalyticsBucket {
        val params = buildEventParams {
            putParam("Source", source)
            putParam(
                "Source_block",
                "\u043a\u043d\u043e\u043f\u043a\u0430 \u201c\u041f\u0440\u043e\u043f\u0443\u0441\u0442\u0438\u0442\u044c\u201d"
            )
        }
        return AnalyticsBucket(
            "RatingBottomsheetSkipClick", params
        )
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildAnalyticsEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildAnalyticsEvent()

    private companion object
}
