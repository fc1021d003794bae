/*
 * Gson model for a region list, reading popular_count into popularCount; toString prints the
 * prefix "DatingRegionsResponse", not the class name.
 */
package dating.region2

import com.google.gson.annotations.SerializedName


data class RegionsResponse(
    @SerializedName("objects") val regions: List<RegionObject>,
    @SerializedName("popular_count") val popularCount: Int
) {
    override fun toString(): String {
        return "DatingRegionsResponse(regions=$regions, popularCount=$popularCount)"
    }
}
