/*
 * Builds the sympathy-button analytics model from the feed name of the share source, and always
 * tags it with the fixed screen label "FullFeed".
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import review.feed.ShareSource
import video.review.SympathyButtonAnalytics

class FullFeedAnalyticsMapper {

    fun modelFor(
        otherCustomerId: String,
        sourceAction: String,
        entity: ShareSource.FeedSource
    ) = SympathyButtonAnalytics(
        otherCustomerId,
        entity.feedName,
        sourceAction,
        "FullFeed"
    )

    private companion object
}
