/*
 * Gson model of the dating section of profile settings: a description, an enabled flag and an
 * optional form button.
 */
package profile

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonResponse

data class UserProfileDatingResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("form_button")
    val formButton: ButtonResponse?,
)
