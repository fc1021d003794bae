/*
 * Gson request body with an email and an optional meta value.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class AuthEmailRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("meta")
    val retryMeta: String?
)
