/*
 * Gson model describing one search tab: its count, the placeholder text, and whether it is empty
 * or selected. The count is kept as a String, so any arithmetic on it needs parsing first.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

data class SearchTabInfoItemResponse(
    @SerializedName(value = "count")
    val count: String,
    @SerializedName(value = "empty_placeholder")
    val emptyPlaceholder: String,
    @SerializedName(value = "is_empty")
    val isEmpty: Boolean,
    @SerializedName(value = "is_selected")
    val isSelected: Boolean
) {
    override fun toString() = "ObreLixSearchTabInfoItemResponse(" +
            "count=$count, emptyPlaceholder=$emptyPlaceholder, " +
            "isEmpty=$isEmpty, isSelected=$isSelected" +
            ")"
}
