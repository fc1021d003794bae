package lorvivik

import com.google.gson.annotations.SerializedName


/**
 * Maps back_button_visible to isBackAllowed; notice, mainButton and otherButton may each be null.
 */
data class DorsaToButtons(
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("back_button_visible")
    val isBackAllowed: Boolean,
    @SerializedName("main_button")
    val mainButton: DorsaToButton?,
    @SerializedName("other_button")
    val otherButton: DorsaToButton?,
)
