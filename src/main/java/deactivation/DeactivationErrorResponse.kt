/*
 * Groups an error's title and text with the button list read from "buttons".
 */
package deactivation

import com.google.gson.annotations.SerializedName


public data class DeactivationErrorResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("error_text")
    val errorText: String,
    @SerializedName("buttons")
    val buttons: List<DeactivationErrorButtonResponse>,
)
