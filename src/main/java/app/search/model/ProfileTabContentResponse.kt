/*
 * Gson model for one page of profile results, holding the listed items together with the
 * pagination object sent alongside them.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Pagination

data class ProfileTabContentResponse(
    @SerializedName(value = "results")
    val results: List<ProfileItemResponse>,
    @SerializedName(value = "pagination")
    val pagination: Pagination
) : BaseResponse2() {
    override fun toString() = "ProfileTabContentResponse(" +
            "results=$results, pagination=$pagination" +
            ")"
}
