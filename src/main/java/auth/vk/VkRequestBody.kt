/*
 * Request body for both VK authorization calls; silentToken is serialized under the key token.
 */
package auth.vk

import com.google.gson.annotations.SerializedName

data class VkRequestBody(
    @SerializedName("token")
    val silentToken: String,

    @SerializedName("uuid")
    val uuid: String
)
