/*
 * Gson request body that submits a code with its meta and an optional push token.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class ConfirmCodeRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("meta")
    val checkCodeMeta: String,
    @SerializedName("push_token")
    val pushToken: String?
)
