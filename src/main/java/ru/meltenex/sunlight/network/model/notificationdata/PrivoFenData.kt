/*
 * Holds the payload of a notification as Gson maps it from JSON. Every field is nullable, so any
 * key may be missing. It implements Serializable so the object can be passed along with standard
 * Java serialization.
 */
package ru.meltenex.sunlight.network.model.notificationdata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrivoFenData(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("url_params") val urlParams: Map<String, String>?,
    @field:SerializedName("tabs_url_params") val tabsUrlParams: Map<String, String>?,
    @field:SerializedName("review_id") val reviewId: String?,
    @field:SerializedName("blogger_id") val bloggerId: String?,
) : Serializable {
    companion object {
        const val TYPE_BLOGGER_OWN = "blogger_own"
        const val TYPE_BLOGGER_FAVS = "blogger_favs"
    }
}
