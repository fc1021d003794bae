/*
 * Status block of the information response: a title and an image, both read by Gson.
 */
package information

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class DatingStatusResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: Image
)
