/*
 * Gson model of one notification toggle; JSON "key" is read into id, and value holds its on/off
 * state.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserProfileNotificationSettingResponse(
    @SerializedName("key")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("value")
    val value: Boolean,
)
