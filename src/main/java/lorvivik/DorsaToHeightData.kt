package lorvivik

import json.JsonName

/**
 * Height field; placeholder and current value may be missing.
 */
data class DorsaToHeightData(
    @JsonName("title")
    val title: String,
    @JsonName("placeholder_text")
    val placeholder: String?,
    @JsonName("value")
    val value: String?,
)
