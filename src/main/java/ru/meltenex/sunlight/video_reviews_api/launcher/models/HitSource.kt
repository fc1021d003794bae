/*
 * Enumerates hit sources, each paired with a fixed integer code in source.
 */
package ru.meltenex.sunlight.video_reviews_api.launcher.models

enum class HitSource(val source: Int) {
    CUMULATIVE_FEED_HIT_SOURCE(2),
    BLOGGER_PROFILE_ALL_HIT_SOURCE(3),
    BLOGGER_PROFILE_FAV_HIT_SOURCE(4),
    REVIEW_SEARCH_FEED_HIT_SOURCE(8),
}
