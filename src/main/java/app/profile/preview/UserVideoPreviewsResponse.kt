package app.profile.preview

import R6.c_2
import ru.meltenex.sunlight.network.model.Pagination

data class UserVideoPreviewsResponse(
    @c_2("reviews")
    val previews: List<VideoPreviewResponse>?,

    @c_2("pagination")
    val pagination: Pagination?,
)
