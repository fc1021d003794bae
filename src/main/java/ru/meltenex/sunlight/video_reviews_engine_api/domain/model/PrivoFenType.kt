/*
 * The four PrivoFen types, from plain feeds to a review-search video feed.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.domain.model

enum class PrivoFenType {
    FEEDS, BLOGGER_OWN, BLOGGER_FAV, REVIEW_SEARCH_VIDEO_FEED;
}
