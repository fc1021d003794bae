package review.request

import R6.c_2

/**
 * The property is named reviewId but goes out under the "clip_id" key.
 */
data class SympathyRequest(
    @c_2("clip_id")
    val reviewId: String,
)
