package app.rating

import R6.c_2

/**
 * Serialized request body; comment may be null, rating is sent as text.
 */
data class AppRateRequest(
    @c_2("rating")
    val rating: String,
    @c_2("comment")
    val comment: String?,
)
