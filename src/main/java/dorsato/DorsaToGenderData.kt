/*
 * Gender variant: an optional id, optional min/max choice counts and the list of choices.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import lorvivik.DorsaToGenderChoice

/**
 * Gson fills fields by reflection, so a missing choices key still leaves this list null.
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
