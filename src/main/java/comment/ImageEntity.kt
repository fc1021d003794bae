package comment

import R6.c_2

/**
 * Width and height are Int, so missing values cannot be represented as null.
 */
data class ImageEntity(
    @c_2("url") val url: String,
    @c_2("width") val width: Int,
    @c_2("height") val height: Int,
)
