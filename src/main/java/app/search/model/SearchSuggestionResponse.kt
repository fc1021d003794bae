/*
 * Gson model wrapping the suggestion items read from the JSON results array.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestionResponse(
    @SerializedName(value = "results")
    val results: List<SearchSuggestionItemResponse>,
) {
    override fun toString() = "ObreLixSearchSuggestionResponse(" +
            "results=$results" +
            ")"
}
