/*
 * Maps the JSON strings default and muted to two review styles.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import com.google.gson.annotations.SerializedName

enum class VideoReviewStyle {
    @SerializedName("default") DEFAULT,
    @SerializedName("muted") MUTED
}
