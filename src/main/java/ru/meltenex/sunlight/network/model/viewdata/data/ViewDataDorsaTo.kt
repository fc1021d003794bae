/*
 * Gson maps the JSON key route onto stepType, which stays null when absent.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewDataDorsaTo(
    @SerializedName("route")
    val stepType: String?,
) : Serializable
