/*
 * Root app-rating popup payload deserialized by Gson: its own title, subtitle, button and
 * limit_value, plus the nested input, final and alternative popup objects under the keys input,
 * final and alternative.
 */
package apprating.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonResponse

data class AppRatingPopupResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("limit_value")
    val limitValue: Int,
    @SerializedName("button")
    val button: ButtonResponse,
    @SerializedName("input")
    val input: AppRatingPopupInputResponse,
    @SerializedName("final")
    val finalPopup: AppRatingFinalPopupResponse,
    @SerializedName("alternative")
    val alternativePopup: AppRatingAlternativePopupResponse
)
