/*
 * Describes a JSON button with its main text, optional extra text and an optional icon flag.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("text")
    val text: String,
    @SerializedName("text_additional")
    val textAdditional: String?,
    @SerializedName("show_icon")
    val showIcon: Boolean?
)
