/*
 * Maps the popup_update JSON object through Gson: the images, labels, title, Android button and
 * swipe flag for the update popup. The fields are non-null in Kotlin, but Gson fills them by
 * reflection, so a missing key can still leave a null.
 */
package appupdate

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonWithViewDataResponse
import ru.meltenex.sunlight.network.model.Image

data class PopupUpdate(
    @SerializedName("bottom_sheet_image")
    val bottomSheetImage: Image,

    @SerializedName("fullscreen_image")
    val fullScreenImage: Image,

    @SerializedName("fullscreen_label")
    val fullScreenLabel: String,

    @SerializedName("bottom_sheet_label")
    val bottomSheetLabel: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("button_android")
    val button: ButtonWithViewDataResponse,

    @SerializedName("swipe_enabled")
    val swipeEnabled: Boolean,
)
