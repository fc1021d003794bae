/*
 * Gson-mapped final popup content: title and subtitle strings plus a nested pair of button labels.
 */
package apprating.model

import com.google.gson.annotations.SerializedName

data class AppRatingFinalPopupResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("button")
    val button: AppRatingFinalPopupButtonResponse
)
