/*
 * Gson-mapped, Serializable video entry with preview and playback URLs, size and a sound flag;
 * absent JSON fields keep null, 0 or false.
 */
package ru.meltenex.sunlight.auth_api.onboarding.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Video : Serializable {
    @SerializedName("preview")
    var previewUrl: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("has_sound")
    var hasSound: Boolean = false
}
