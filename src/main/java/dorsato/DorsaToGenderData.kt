package dorsato

import lorvivik.DorsaToGenderChoice
import json.SerializedName

/**
 * The choice limits and id may be absent; choices is declared non-null.
 */
data class DorsaToGenderData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("max_choice")
    val maxChoice: Int?,
    @SerializedName("min_choice")
    val minChoice: Int?,
    @SerializedName("choices")
    val choices: List<DorsaToGenderChoice>,
) : DorsaToData()
