package reviewanalytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

/**
 * A like set on a video review in the feed (sent by the feed's card listener; removing a like
 * sends nothing).
 */
class VideoReviewAnalyticsEvent(
    private val reviewId: String,
) : BucketFactory {
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = AnalyticsBucket(
        "VideoReviewLikeClick",
        params {
            put("review_id", reviewId)
        },
    )
}
