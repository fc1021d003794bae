/*
 * Lists the field kinds, each read and written by Gson under a lowercase wire name, so
 * "radiobuttons" maps to RADIO_BUTTONS.
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

enum class FieldType {
    @SerializedName("header")
    HEADER,

    @SerializedName("text")
    TEXT,

    @SerializedName("comment")
    COMMENT,

    @SerializedName("smiles")
    SMILES,

    @SerializedName("email")
    EMAIL,

    @SerializedName("image")
    IMAGE,

    /**
     * Because the JSON name comes from the annotation, renaming a constant leaves the JSON format
     * unchanged.
     */
    @SerializedName("radiobuttons")
    RADIO_BUTTONS,

    @SerializedName("checkboxes")
    CHECK_BOXES,

    @SerializedName("nps")
    NPS,

    @SerializedName("screenshot")
    SCREENSHOT,

    @SerializedName("rating")
    RATING;
}
