/*
 * Response model that Gson fills from the text, code and level JSON keys; any may be null.
 */
package ru.meltenex.sunlight.network.model.response

import com.google.gson.annotations.SerializedName

data class MessageData (
    @SerializedName("text")
    var text: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("level")
    var level: String?
)
