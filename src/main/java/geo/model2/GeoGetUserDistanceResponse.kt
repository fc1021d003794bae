package geo.model2

import R6.c_2

/**
 * The label is nullable, so the response may leave it out.
 */
data class GeoGetUserDistanceResponse(
    @c_2("label") val label: String?,
)
