/*
 * Gson model for one profile entry in search results, mapping snake_case JSON keys onto Kotlin
 * properties; only the marker icon is declared nullable.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class ProfileItemResponse(
    @SerializedName(value = "avatar")
   val avatar: Image,
    @SerializedName(value = "nickname")
    val nickname: String,
    @SerializedName(value = "marker_icon")
    val markerIcon: Image?,
    @SerializedName(value = "label")
    val label: String,
    @SerializedName(value = "customer_id")
    val customerId: String
) {
    /**
     * Prints all five fields in declaration order.
     */
    override fun toString() = "ProfileItemResponse(" +
            "avatar=$avatar, nickname=$nickname, " +
            "markerIcon=$markerIcon, label=$label, customerId=$customerId" +
            ")"
}
