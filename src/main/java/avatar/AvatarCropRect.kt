package avatar

/**
 * The part of the source picture or video frame under the crop mask, in source pixels: the left and
 * top corner, then width and height.
 */
data class AvatarCropRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)
