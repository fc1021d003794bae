package lorvivik

import json.JsonName

/**
 * Controls around the dating form; notice and either button may be absent in the JSON.
 */
data class DorsaToButtons(
    @JsonName("notice")
    val notice: String?,
    @JsonName("back_button_visible")
    val isBackAllowed: Boolean,
    @JsonName("main_button")
    val mainButton: DorsaToButton?,
    @JsonName("other_button")
    val otherButton: DorsaToButton?,
)
