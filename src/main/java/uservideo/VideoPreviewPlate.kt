/*
 * A preview's plate: its style, label text and an optional retry label.
 */
package uservideo

import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewPlateStyle

data class VideoPreviewPlate(
    val style: VideoPreviewPlateStyle,
    val label: String,
    val retryLabel: String?
)
