/*
 * Builds a FeedRevertButtonClick bucket that carries only the model's feed type. Each factory call
 * builds a new bucket and ignores the analytics context passed to it.
 */
package analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params
import video.review.SympathyButtonAnalytics

class FeedRevertAnalytics(
    private val analyticsModel: SympathyButtonAnalytics
) : BucketFactory, ScopedBucketFactory {
    private fun buildEvent() = AnalyticsBucket(
        "FeedRevertButtonClick",
        params {
            // A null feedType becomes an empty string rather than dropping the key.
            put("Feed_type", analyticsModel.feedType ?: "")
        }
    )

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
}
