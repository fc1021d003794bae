/*
 * Name variant: an optional name from dating_name and its DorsaToInput.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import lorvivik.DorsaToInput

data class DorsaToNameData(
    @SerializedName("dating_name")
    val name: String?,
    @SerializedName("input")
    val input: DorsaToInput,
) : DorsaToData()
