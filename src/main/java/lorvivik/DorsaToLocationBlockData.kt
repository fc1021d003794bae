/*
 * Gson model of a location block holding a single required image.
 */
package lorvivik

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class DorsaToLocationBlockData(
    @SerializedName("image")
    val image: Image
)
