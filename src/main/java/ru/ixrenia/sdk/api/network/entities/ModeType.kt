/*
 * Gson maps the wire strings single and multi to these two modes.
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

enum class ModeType {
    @SerializedName("single")
    SINGLE,

    @SerializedName("multi")
    MULTI
}
