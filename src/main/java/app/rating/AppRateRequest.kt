/*
 * Holds a rating string and an optional comment, serialized by Gson under the keys rating and
 * comment.
 */
package app.rating

import com.google.gson.annotations.SerializedName

data class AppRateRequest(
    @SerializedName("rating")
    val rating: String,
    @SerializedName("comment")
    val comment: String?,
)
