package app.profile.preview

import R6.c_2
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoStyleResponse

/**
 * Only id and tryLocal are non-null; the other fields are nullable.
 */
data class VideoPreviewResponse(
    @c_2("id")
    val id: String,

    @c_2("image")
    val image: Image?,

    @c_2("style")
    val style: VideoStyleResponse?,

    @c_2("plate")
    val plate: VideoPreviewPlateResponse?,

    @c_2("url_params")
    val urlParams: Map<String, String>?,

    @c_2("try_local")
    val tryLocal: Boolean,

    @c_2("duration")
    val duration: String?,
)
