/*
 * Carries a title and an expiry counted in whole seconds.
 */
package deactivation

import com.google.gson.annotations.SerializedName


public data class DeactivationCodeResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("expire_seconds")
    val expireSeconds: Int,
)
