/*
 * Gson model for a region search reply, holding its suggestion list; its printed text starts with
 * "DalviRiaSearchResponse".
 */
package dating.region2

import com.google.gson.annotations.SerializedName


data class RegionSearchResponse(
    @SerializedName("suggestions") val suggestions: List<RegionSuggestion>
) {
    override fun toString(): String {
        return "DalviRiaSearchResponse(regionSuggestions=$suggestions)"
    }
}
