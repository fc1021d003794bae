/*
 * Holds optional previous and next page parameters, either of which may be null.
 */
package comment

import com.google.gson.annotations.SerializedName

data class PaginationEntity(
    @SerializedName("prev") val prev: PaginationParamsEntity?,
    @SerializedName("next") val next: PaginationParamsEntity?,
)
