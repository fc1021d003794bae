/*
 * Gson model of the app-configuration section: a description and its list of entries.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserProfileConfigurationResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("items")
    val items: List<UserProfileConfigurationItemResponse>,
)
