package app.profile.preview

import R6.c_2
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoPreviewPlateStyleResponse

/**
 * style and label are always required; retryLabel can be null.
 */
data class VideoPreviewPlateResponse(
    @c_2("style")
    val style: VideoPreviewPlateStyleResponse,

    @c_2("label")
    val label: String,

    @c_2("retry_label")
    val retryLabel: String?,
)
