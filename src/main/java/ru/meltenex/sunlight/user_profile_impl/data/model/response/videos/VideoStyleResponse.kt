/*
 * Maps the JSON strings "default" and "blurred" to video display styles through Gson.
 */
package ru.meltenex.sunlight.user_profile_impl.data.model.response.videos

import com.google.gson.annotations.SerializedName


enum class VideoStyleResponse {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("blurred")
    BLURRED
}
