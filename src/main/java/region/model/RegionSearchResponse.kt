/*
 * Gson model for a region search reply, holding the JSON suggestions array.
 */
package region.model

import com.google.gson.annotations.SerializedName

data class RegionSearchResponse(
    @SerializedName("suggestions")
    val regionSuggestions: List<RegionSuggestion>
)
