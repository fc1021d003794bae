/*
 * Holds one tab string that Gson maps from the "tab" JSON key, and implements Java serialization.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewDataFenbefen(
        @SerializedName("tab") val tab: String
) : Serializable
