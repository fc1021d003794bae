/*
 * Gson-mapped pair of button labels, read from keys main_button and other_button.
 */
package apprating.model

import com.google.gson.annotations.SerializedName

data class AppRatingFinalPopupButtonResponse(
    @SerializedName("main_button")
    val mainButtonText: String,
    @SerializedName("other_button")
    val otherButtonText: String
)
