/*
 * Gson model describing an icon by its name, its type string and an integer size.
 */
package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName


data class IconResponse(
    @SerializedName("icon_name")
    val iconName: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("size")
    val size: Int
)
