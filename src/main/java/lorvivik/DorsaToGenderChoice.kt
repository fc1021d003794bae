/*
 * Like a plain choice, except the JSON key title fills label, and selected may be null.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToGenderChoice(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val label: String,
    @SerializedName("selected")
    val selected: Boolean?,
)
