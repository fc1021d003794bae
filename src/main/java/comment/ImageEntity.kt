/*
 * Gives an image URL with its width and height as integers.
 */
package comment

import com.google.gson.annotations.SerializedName

data class ImageEntity(
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
)
