/*
 * Gson model of one answer choice; nullable selected separates absent from false.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToChoice(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("selected")
    val selected: Boolean?,
)
