package lorvivik

import json.JsonName
import ru.meltenex.sunlight.network.model.Image

/**
 * Toolbar content; every field is optional and may be null.
 */
data class DorsaToToolbar(
    @JsonName("icon")
    val icon: Image?,
    @JsonName("logout")
    val logoutIcon: Image?,
    @JsonName("text")
    val text: String?,
    @JsonName("phone")
    val phone: String?,
)
