/*
 * Gson model holding search history strings and a map of tab info keyed by string.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

data class SearchFacetResponse(
    @SerializedName(value = "history")
    val historyItems: List<String>,
    @SerializedName(value = "tabs")
    val tabs: Map<String, SearchTabInfoItemResponse>
) {
    /**
     * The printed name carries the ObreLix prefix rather than the class name.
     */
    override fun toString() = "ObreLixSearchFacetResponse(" +
            "historyItems=$historyItems, tabs=$tabs" +
            ")"
}
