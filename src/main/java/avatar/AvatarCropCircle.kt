package avatar

/**
 * The round crop mask over the source picture or video frame, in source pixels: its centre and
 * radius.
 */
data class AvatarCropCircle(
    val centerX: Int,
    val centerY: Int,
    val radius: Int,
)
