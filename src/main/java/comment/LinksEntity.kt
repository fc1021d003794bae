package comment

import R6.c_2

/**
 * All fields are nullable; any subset may arrive independently.
 */
data class LinksEntity(
    @c_2("view") val view: String?,
    @c_2("label") val label: String?,
    @c_2("view_data") val viewData: String?,
    @c_2("view_title") val viewTitle: String?,
)
