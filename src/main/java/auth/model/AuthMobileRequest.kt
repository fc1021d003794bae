/*
 * Gson request body with a phone number and an optional meta value.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class AuthMobileRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("meta")
    val retryMeta: String?
)
