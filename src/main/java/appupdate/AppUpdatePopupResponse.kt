/*
 * Wraps the popup_update object of a JSON response parsed by Gson.
 */
package appupdate

import com.google.gson.annotations.SerializedName

data class AppUpdatePopupResponse(

    @SerializedName("popup_update")
    val popupUpdate: PopupUpdate,
)
