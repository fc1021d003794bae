package deactivation

import json.SerializedName

/**
 * expireSeconds is a duration in seconds.
 */
public data class DeactivationCodeResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("expire_seconds")
    val expireSeconds: Int,
)
