/*
 * Holds the input placeholder text, read by Gson from the placeholder_text key.
 */
package apprating.model

import com.google.gson.annotations.SerializedName

data class AppRatingPopupInputResponse(
    @SerializedName("placeholder_text")
    val placeholderText: String
)
