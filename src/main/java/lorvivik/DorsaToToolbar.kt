/*
 * Gson model of a toolbar; the JSON key logout fills logoutIcon, and all four fields are optional.
 */
package lorvivik

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class DorsaToToolbar(
    @SerializedName("icon")
    val icon: Image?,
    @SerializedName("logout")
    val logoutIcon: Image?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("phone")
    val phone: String?,
)
