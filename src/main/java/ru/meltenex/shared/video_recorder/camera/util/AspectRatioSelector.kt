/*
 * Maps a width and height to whichever of the CameraX 4:3 or 16:9 aspect ratio constants lies
 * closer to their long-to-short ratio.
 */
package ru.meltenex.shared.video_recorder.camera.util

import androidx.camera.core.AspectRatio
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// selector for determining an aspect ratio
internal object AspectRatioSelector {
    private const val RATIO_4_3 = 4.0 / 3.0
    private const val RATIO_16_9 = 16.0 / 9.0

    fun pickAspectRatio(
        width: Int,
        height: Int
    ): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // Dividing the long side by the short one makes orientation irrelevant, and ties go to
        // 4:3. For example, 1920x1080 gives 1.778, which matches 16:9 exactly.
        return if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }
}
