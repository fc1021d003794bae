/*
 * Text styles as Gson reads them, mapping lowercase JSON strings to constants.
 */
package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName

enum class TextStylingResponse {
    @SerializedName("default")
    DEFAULT,
    @SerializedName("strong")
    STRONG,
    @SerializedName("muted")
    MUTED,
    @SerializedName("important")
    IMPORTANT
}
