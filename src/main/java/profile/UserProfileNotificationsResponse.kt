/*
 * Gson model of the notifications section: a title and its list of toggle settings.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserProfileNotificationsResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("settings")
    val settings: List<UserProfileNotificationSettingResponse>,
)
