/*
 * Gson model of one search suggestion, carrying only its label.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestionItemResponse(
    @SerializedName(value = "label")
    val label: String
) {
    override fun toString() = "ObreLixSearchSuggestionItemResponse(" +
            "label=$label" +
            ")"
}
