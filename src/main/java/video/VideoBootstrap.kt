package video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Limits of the video avatar editor: the shortest and longest clip that may be cut (ms) and the
 * width-to-height ratio of the crop frame. Opens the video gallery and travels with the crop screens.
 */
@Parcelize
data class VideoBootstrap(
    val minDurationMs: Int,
    val maxDurationMs: Int,
    val aspectRatio: Float,
) : Parcelable
