/*
 * Gson model holding a single button label read from the "label" key.
 */
package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName


data class ButtonResponse(
    @SerializedName("label")
    val label: String,
)
