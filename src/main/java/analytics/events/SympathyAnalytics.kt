/*
 * Builds SympathyButtonClick analytics buckets from a SympathyButtonAnalytics model for three
 * factory interfaces. Each returns an identical event and ignores its analytics context. The event
 * carries the same four keys that DeleteSympathyAnalytics sends.
 */
package analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params
import video.review.SympathyButtonAnalytics

class SympathyAnalytics(
    private val analyticsModel: SympathyButtonAnalytics
) : BucketFactory, ScopedBucketFactory, AnalyticsBucketFactory {

    private fun buildEvent(eventName: String) = AnalyticsBucket(
        eventName,
        params {
            put("Source", analyticsModel.source)
            // A null feed type is sent as an empty string.
            put("Feed_type", analyticsModel.feedType ?: "")
            put("customer_id", analyticsModel.customerId)
            put("Source_block", analyticsModel.sourceBlock)
        }
    )

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent("SympathyButtonClick")
    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent("SympathyButtonClick")
    /**
     * All three overrides pass the same event name, so the bucket is the same whichever interface
     * a caller uses.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent("SympathyButtonClick")
}
