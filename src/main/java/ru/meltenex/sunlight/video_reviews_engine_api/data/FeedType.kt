/*
 * Maps the JSON strings feed and stories to two feed types.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import com.google.gson.annotations.SerializedName

enum class FeedType {
    @SerializedName("feed") FEED,
    @SerializedName("stories") STORIES
}
