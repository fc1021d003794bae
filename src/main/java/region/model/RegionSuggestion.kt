/*
 * One region search suggestion parsed by Gson: info text, fias_id as fiasId, and name.
 */
package region.model

import com.google.gson.annotations.SerializedName

data class RegionSuggestion(
    @SerializedName("info")
    val info: String,
    @SerializedName("fias_id")
    val fiasId: String,
    @SerializedName("name")
    val name: String
)
