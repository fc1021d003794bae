/*
 * Gson model for one region suggestion, reading the JSON key fias_id into fiasId; toString prints
 * the prefix "DalviRiaSuggestion".
 */
package dating.region2

import com.google.gson.annotations.SerializedName


data class RegionSuggestion(
    @SerializedName("info") val info: String,
    @SerializedName("fias_id") val fiasId: String,
    @SerializedName("name") val name: String
) {
    override fun toString(): String {
        return "DalviRiaSuggestion(info=$info, fiasId=$fiasId, name=$name)"
    }
}
