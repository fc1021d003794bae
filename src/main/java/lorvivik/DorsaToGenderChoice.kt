package lorvivik

import json.JsonName

/**
 * Gender option; the JSON "title" key maps to label.
 */
data class DorsaToGenderChoice(
    @JsonName("id")
    val id: String,
    @JsonName("title")
    val label: String,
    @JsonName("selected")
    val selected: Boolean?,
)
