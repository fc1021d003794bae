package lorvivik

import json.JsonName

/**
 * One answer option; selected is nullable, so absence differs from false.
 */
data class DorsaToChoice(
    @JsonName("id")
    val id: String,
    @JsonName("title")
    val title: String,
    @JsonName("selected")
    val selected: Boolean?,
)
