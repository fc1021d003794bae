/*
 * Gson model of an analytics object: a blogger ID plus an is-own flag.
 */
package profile.response

import com.google.gson.annotations.SerializedName

data class AnalyticsResponse(
    @SerializedName("blogger_id") val bloggerId: String,
    @SerializedName("is_own") val isOwn: Boolean
)
