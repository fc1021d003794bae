/*
 * Groups a timeline frame count with each frame's pixel width and height.
 */
package avatar.upload

data class TimelineParam(
    val framesCount: Int,
    val frameWidthPx: Int,
    val frameHeightPx: Int
)
