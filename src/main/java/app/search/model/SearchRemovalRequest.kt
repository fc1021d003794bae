/*
 * Gson request body for removing search history, holding a single value and the all flag; both
 * fields may be null.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

data class SearchRemovalRequest(
    @SerializedName(value = "value")
    val value: String?,
    @SerializedName(value = "all")
    val isWholeHistory: Boolean?
) {
    override fun toString() = "ObreLixSearchRemovalRequest(" +
            "value=$value, isWholeHistory=$isWholeHistory" +
            ")"
}
