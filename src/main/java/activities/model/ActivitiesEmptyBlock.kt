/*
 * Gson-mapped block of an optional icon, title and text, each left null when unset, carried as the
 * response's empty_block.
 */
package activities.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class ActivitiesEmptyBlock(
    @SerializedName("icon")
    val icon: Image? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null
)
