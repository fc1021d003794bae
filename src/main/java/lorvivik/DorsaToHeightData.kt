/*
 * Gson model of a height field: a required title with an optional placeholder and current value,
 * both strings.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToHeightData(
    @SerializedName("title")
    val title: String,
    @SerializedName("placeholder_text")
    val placeholder: String?,
    @SerializedName("value")
    val value: String?,
)
