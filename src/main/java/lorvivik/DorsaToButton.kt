/*
 * Gson model of one button, holding only its label text.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToButton(
    @SerializedName("label")
    val label: String,
)
