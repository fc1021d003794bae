/*
 * Pairs a page label with optional query parameters as a string map.
 */
package comment

import com.google.gson.annotations.SerializedName

data class PaginationParamsEntity(
    @SerializedName("label") val label: String,
    @SerializedName("url_params") val urlParams: Map<String, String>?
)
