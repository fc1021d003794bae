/*
 * Contract for reporting like, dislike and share actions on a review, each keyed by a user id and
 * an optional share source.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import review.feed.ShareSource

interface VideoReviewAnalyticsTracker {

    /**
     * In VideoReviewAnalyticsTrackerImpl, this picks the source label sent with every event
     * tracked after the call.
     */
    fun setSource(fromButton: Boolean)

    /**
     * Track like action
     */
    fun trackLike(userId: String, eventSource: ShareSource?)

    /**
     * Track dislike action
     */
    fun trackDislike(userId: String, eventSource: ShareSource?)

    /**
     * Track share action
     */
    fun trackShare(userId: String, eventSource: ShareSource?)
}
