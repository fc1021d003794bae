package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

/**
 * Kinds of queued request; saved rows refer to them by ordinal, so reordering the constants
 * changes how stored rows decode.
 */
enum class RequestType {
    @SerializedName("GET_CAMPAIGNS")
    GET_CAMPAIGNS,
    @SerializedName("POST_VISITS")
    POST_VISITS,
    @SerializedName("POST_ANSWERS")
    POST_ANSWERS,
    @SerializedName("POST_SCREENSHOT")
    POST_SCREENSHOT
}
