package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName


/**
 * Each constant maps to the lowercase wire string in its SerializedName.
 */
enum class ButtonTypeResponse {
    @SerializedName("primary")
    PRIMARY,

    @SerializedName("secondary")
    SECONDARY,

    @SerializedName("outlined")
    OUTLINED,

    @SerializedName("flat")
    FLAT,

    @SerializedName("brand")
    BRAND
}
