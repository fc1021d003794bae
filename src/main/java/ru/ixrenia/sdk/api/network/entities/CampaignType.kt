/*
 * Gson reads the JSON values "101" and "102" into these constants.
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

enum class CampaignType {
    @SerializedName("101")
    POPUP,

    @SerializedName("102")
    BOTTOM_SHEET
}
