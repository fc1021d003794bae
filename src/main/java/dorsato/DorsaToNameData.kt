package dorsato

import lorvivik.DorsaToInput
import json.SerializedName

/**
 * The name may be absent, but the input field is declared non-null.
 */
data class DorsaToNameData(
    @SerializedName("dating_name")
    val name: String?,
    @SerializedName("input")
    val input: DorsaToInput,
) : DorsaToData()
