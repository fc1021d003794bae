/*
 * Gson model of the profile's avatar media: an optional image, video and video preview, plus a
 * required has-avatar flag.
 */
package profile.response

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class AvatarsResponse(
    @SerializedName("image") val image: Image?,
    @SerializedName("video") val video: Image?,
    @SerializedName("video_preview_image", alternate = ["preview_video_image"]) val previewVideoImage: Image?,
    @SerializedName("has_avatar") val hasAvatar: Boolean
)
