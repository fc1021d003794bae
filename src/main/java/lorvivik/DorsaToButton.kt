package lorvivik

import json.JsonName

/**
 * Button text parsed from the "label" JSON key.
 */
data class DorsaToButton(
    @JsonName("label")
    val label: String,
)
