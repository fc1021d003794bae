/*
 * Sends like, dislike and share analytics events for feed reviews. Each track method acts only
 * when the source is a ShareSource.FeedSource, so null or any other source sends nothing. The
 * mapper builds the event model from the user id, the current source label and the feed source.
 * Each method then wraps that model in its own event class and passes it to Analytics.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import analytics.events.DeleteSympathyAnalytics
import analytics.events.FeedRevertAnalytics
import analytics.events.SympathyAnalytics
import review.feed.ShareSource
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FullFeedAnalyticsMapper

class VideoReviewAnalyticsTrackerImpl(
    private val analytics: Analytics,
    private val mapper: FullFeedAnalyticsMapper,
) : VideoReviewAnalyticsTracker {

    /**
     * Stays "swipe" until setSource(true) is called, and the label then applies to all later
     * events until it is changed again.
     */
    private var source = "swipe"

    override fun setSource(fromButton: Boolean) {
        source = if (fromButton) "button" else "swipe"
    }

    override fun trackLike(userId: String, eventSource: ShareSource?) {
        (eventSource as? ShareSource.FeedSource)?.let {
            val model = mapper.modelFor(userId, source, it)
            analytics.sendEvent(SympathyAnalytics(model))
        }
    }

    override fun trackDislike(userId: String, eventSource: ShareSource?) {
        (eventSource as? ShareSource.FeedSource)?.let {
            val model = mapper.modelFor(userId, source, it)
            analytics.sendEvent(DeleteSympathyAnalytics(model))
        }
    }

    override fun trackShare(userId: String, eventSource: ShareSource?) {
        (eventSource as? ShareSource.FeedSource)?.let {
            val model = mapper.modelFor(userId, source, it)
            analytics.sendEvent(FeedRevertAnalytics(model))
        }
    }

    private companion object
}
