/*
 * Gson model for a regions list: the objects array plus the popular_count integer.
 */
package region.model

import com.google.gson.annotations.SerializedName

data class RegionsResponse(
    @SerializedName("objects")
    val regions: List<RegionObject>,
    @SerializedName("popular_count")
    val popularCount: Int
)
