/*
 * Gson model of a promo code banner. The JSON keys "icon" and "icon2" fill leftIcon and rightIcon,
 * and "link" fills viewData. Only background and text are declared non-null.
 */
package promocode.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.IconResponse
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class PromoCodeBannerResponse(
    @SerializedName("background")
    val backgroundModel: PromoCodeBannerBackgroundModel,
    @SerializedName("icon")
    val leftIcon: IconResponse?,
    @SerializedName("icon2")
    val rightIcon: IconResponse?,
    @SerializedName("text")
    val text: String,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("link")
    val viewData: ViewData?
)
