/*
 * Gson model for a video preview plate that maps JSON keys to a style, a label and a retry label.
 */
package app.profile.preview

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoPreviewPlateStyleResponse

/**
 * retryLabel is the only nullable field, and style and label are declared non-null.
 */
data class VideoPreviewPlateResponse(
    @SerializedName("style")
    val style: VideoPreviewPlateStyleResponse,

    @SerializedName("label")
    val label: String,

    @SerializedName("retry_label")
    val retryLabel: String?,
)
