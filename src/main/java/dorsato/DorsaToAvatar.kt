/*
 * Gson model of an avatar; image, label and has_avatar may each be absent.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class DorsaToAvatar(
    @SerializedName("image")
    val image: Image?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("has_avatar")
    val hasAvatar: Boolean?
)
