/*
 * One gender option read by Gson, with a title, a value string and a selected flag, each bound to
 * the JSON key of the same name.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data.filters

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenderOption(
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: String,
    @SerializedName("selected") val selected: Boolean
) : Serializable {
}
