/*
 * Top-level Gson wrapper that holds the profile under the JSON key profile.
 */
package profile.response

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(
    @SerializedName("profile") val profile: ProfileResponse
)
