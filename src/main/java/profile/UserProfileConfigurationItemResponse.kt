/*
 * Gson model of one app-configuration entry: an id paired with a button and its view data.
 */
package profile

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonWithViewDataResponse

data class UserProfileConfigurationItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("button")
    val button: ButtonWithViewDataResponse,
)
