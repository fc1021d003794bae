/*
 * Gson model pairing optional text with an optional hex color string.
 */
package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName


data class ColorText (
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("hex_color")
    val hexColor: String? = null
)
