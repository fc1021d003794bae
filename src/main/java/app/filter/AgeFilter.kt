package app.filter

import R6.c_2
import java.io.Serializable

/**
 * The age block of the feed filters as the server sends it: bounds and the names of the request
 * parameters that carry them.
 */
data class AgeFilter(
    @c_2("title") val title: String,
    @c_2("subtitle") val subtitle: String,
    @c_2("min_age") val minAge: Int,
    @c_2("max_age") val maxAge: Int,
    @c_2("min_age_param") val minAgeParamName: String,
    @c_2("max_age_param") val maxAgeParamName: String,
) : Serializable
