/*
 * Gson model joining the profile settings parts: info, dating, and the app configuration read from
 * JSON key "app_configuration".
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserProfileSettingsResponse(
    @SerializedName("info")
    val info: UserProfileInfoResponse,
    @SerializedName("dating")
    val dating: UserProfileDatingResponse,
    @SerializedName("app_configuration")
    val configurations: UserProfileConfigurationResponse,
)
