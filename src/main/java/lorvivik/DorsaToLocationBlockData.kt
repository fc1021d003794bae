package lorvivik

import json.JsonName
import ru.meltenex.sunlight.network.model.Image

/**
 * Location block carrying a single required image.
 */
data class DorsaToLocationBlockData(
    @JsonName("image")
    val image: Image
)
