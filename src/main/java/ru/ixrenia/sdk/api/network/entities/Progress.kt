/*
 * Holds a single flag that Gson reads from the JSON key "enabled".
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

data class Progress(
        @SerializedName("enabled")
        val enabled: Boolean
)
