/*
 * Holds one Gson-parsed page of video previews, read from the JSON "reviews" key, plus its
 * pagination.
 */
package app.profile.preview

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Pagination

/**
 * Both fields are nullable, so either can be null when the JSON omits it.
 */
data class UserVideoPreviewsResponse(
    @SerializedName("reviews")
    val previews: List<VideoPreviewResponse>?,

    @SerializedName("pagination")
    val pagination: Pagination?,
)
