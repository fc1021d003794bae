/*
 * Gson model of a text input: title may be null, while placeholder_text and subtitle are required.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToInput(
    @SerializedName("title")
    val title: String?,
    @SerializedName("placeholder_text")
    val placeholder: String,
    @SerializedName("subtitle")
    val subtitle: String,
)
