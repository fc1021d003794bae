package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json

/** The content of a video message: its caption, the video's content url and what is known of it. */
data class MessageVideoContent(
    @Json(name = "body") val body: String = "",
    @Json(name = "url") val url: String? = null,
    @Json(name = "info") val videoInfo: VideoInfo? = null,
)

/** A video's size in pixels, its length in milliseconds and the content url of its thumbnail. */
data class VideoInfo(
    @Json(name = "w") val width: Int = 0,
    @Json(name = "h") val height: Int = 0,
    @Json(name = "duration") val duration: Int = 0,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
)
