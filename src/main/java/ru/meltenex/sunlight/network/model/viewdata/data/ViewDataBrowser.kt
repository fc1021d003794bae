/*
 * Gson fills link and screen_navigation from JSON; both stay null when missing, and instances are
 * Serializable.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewDataBrowser(
    @SerializedName("link")
    val link: String?,
    @SerializedName("screen_navigation")
    val screenNavigation: String?,
) : Serializable
