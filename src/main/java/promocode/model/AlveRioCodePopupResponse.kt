/*
 * Gson model of a promo code popup. The JSON key "text" fills promoCode and "image" fills preview.
 * Title, subtitle, image and video are optional, while button is declared non-null.
 */
package promocode.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonViewDataResponse
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Video

data class AlveRioCodePopupResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("sub_title") val subtitle: String?,
    @SerializedName("text") val promoCode: String?,
    @SerializedName("button") val button: ButtonViewDataResponse,
    @SerializedName("image") val preview: Image?,
    @SerializedName("video") val video: Video?
)
