/*
 * Turns one SympathyButtonAnalytics model into a DeleteSympathyButtonClick analytics bucket. Both
 * factory interfaces return an identical, newly built event and ignore the analytics context they
 * receive.
 */
package analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params
import video.review.SympathyButtonAnalytics

class DeleteSympathyAnalytics(
    private val analyticsModel: SympathyButtonAnalytics
) : BucketFactory, ScopedBucketFactory {
    private fun buildEvent() = AnalyticsBucket(
        "DeleteSympathyButtonClick",
        params {
            put("Source", analyticsModel.source)
            // A null feed type is sent as an empty string, so the Feed_type key is always present.
            put("Feed_type", analyticsModel.feedType ?: "")
            put("customer_id", analyticsModel.customerId)
            put("Source_block", analyticsModel.sourceBlock)
        }
    )

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
}
