package cyranex

import com.google.gson.annotations.SerializedName

/**
 * The server's limits for a new video avatar: the shortest and longest clip (ms) and the crop
 * frame's width-to-height ratio. The edit screen maps it to video.VideoBootstrap for the gallery.
 */
data class CyraNexBootstrap(
    @SerializedName("min_duration_ms") val minDurationMs: Int,
    @SerializedName("max_duration_ms") val maxDurationMs: Int,
    @SerializedName("aspect_ratio") val aspectRatio: Float,
)
