/*
 * Gson model of one slide: its type, its content and a hidden flag, all read by SlideMapper.
 */
package app.onboarding2

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.model.SlideType

data class SlideResponse(
    @SerializedName("type")
    val type: SlideType?,

    @SerializedName("data")
    val slideData: SlideData,

    @SerializedName("is_hidden")
    val isHidden: Boolean?
)
