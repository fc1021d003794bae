/*
 * Holds the title, description, username and optional avatar and icon images that Gson maps from
 * the matching JSON keys.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class SympathyPushResponse(

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("username")
        val username: String,

        @SerializedName("avatar")
        val avatar: Image?,

        @SerializedName("icon")
        val icon: Image?,

)
