/*
 * Holds dating settings that Gson reads from snake_case JSON keys, such as is_enabled and
 * form_button, into camelCase fields.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName

data class SympathyDatingSettings(
    @SerializedName("title")
    val title: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("form_button")
    val formButton: SympathyButton?
)
