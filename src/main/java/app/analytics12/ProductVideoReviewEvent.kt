/*
 * Builds a "ProductVideoReviewRec" analytics bucket, and both factory interfaces return the same
 * result from one private builder.
 */
package app.analytics12

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.buildEventParams

class ProductVideoReviewEvent() : BucketFactory, ScopedBucketFactory {

    private fun buildEvent(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "ProductVideoReviewRec",
            parameters = buildEventParams {
                // The screen name is read when the bucket is built, so it reflects whichever
                // screen is current at that moment.
                this["Source"] = analyticsContext.screenProvider.currentScreen.screenName
            }
        )
    }


    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent(analyticsContext)

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent(analyticsContext)
}
