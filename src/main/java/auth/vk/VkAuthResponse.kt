/*
 * Gson fills these fields from the VK authorization reply, and each stays null when its key is
 * absent.
 */
package auth.vk

import com.google.gson.annotations.SerializedName

class VkAuthResponse {
    @SerializedName("token")
    val token: String? = null

    @SerializedName("user_id")
    val userId: Long? = null

    @SerializedName("is_new_user")
    val isNewUser: Boolean? = null
}
