/*
 * Gson request body that sends reviewId under the JSON key "clip_id".
 */
package review.request

import com.google.gson.annotations.SerializedName

data class SympathyRequest(
    @SerializedName("clip_id")
    val reviewId: String,
)
