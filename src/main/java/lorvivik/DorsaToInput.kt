package lorvivik

import json.JsonName

/**
 * Text input; only the title is optional.
 */
data class DorsaToInput(
    @JsonName("title")
    val title: String?,
    @JsonName("placeholder_text")
    val placeholder: String,
    @JsonName("subtitle")
    val subtitle: String,
)
