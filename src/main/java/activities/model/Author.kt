/*
 * Gson-mapped notification author: an optional name plus avatar and icon images, all nullable.
 */
package activities.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class Author(
    @SerializedName("name")
    var name: String?,
    @SerializedName("avatar")
    var avatar: Image?,
    @SerializedName("icon")
    var icon: Image?
)
