package comment

import R6.c_2

/**
 * urlParams may be null; label is always present for display.
 */
data class PaginationParamsEntity(
    @c_2("label") val label: String,
    @c_2("url_params") val urlParams: Map<String, String>?
)
