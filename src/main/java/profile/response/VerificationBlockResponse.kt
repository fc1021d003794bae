/*
 * Gson model of the verification block. All eight properties are non-null, and the background
 * color and bonus points are kept as raw strings.
 */
package profile.response

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * The JSON key link fills linkData, which is typed as ViewData.
 */
data class VerificationBlockResponse(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("bonus_points") val bonusPoints: String,
    @SerializedName("icon") val icon: Image,
    @SerializedName("link") val linkData: ViewData,
    @SerializedName("arrow_hidden") val arrowHidden: Boolean,
    @SerializedName("is_disabled") val isDisabled: Boolean
)
