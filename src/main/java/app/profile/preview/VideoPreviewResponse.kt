/*
 * Gson model for one video preview entry, with an id, a tryLocal flag and optional image, style,
 * plate, URL parameters and duration.
 */
package app.profile.preview

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoStyleResponse

/**
 * The SerializedName values map snake_case keys such as url_params and try_local to camelCase
 * properties. duration stays a string, and urlParams is a string-to-string map that may be absent.
 */
data class VideoPreviewResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("image")
    val image: Image?,

    @SerializedName("style")
    val style: VideoStyleResponse?,

    @SerializedName("plate")
    val plate: VideoPreviewPlateResponse?,

    @SerializedName("url_params")
    val urlParams: Map<String, String>?,

    @SerializedName("try_local")
    val tryLocal: Boolean,

    @SerializedName("duration")
    val duration: String?,
)
