/*
 * Lists the preview plate styles, each matched by Gson to the lowercase JSON string in its
 * annotation.
 */
package ru.meltenex.sunlight.user_profile_impl.data.model.response.videos

import com.google.gson.annotations.SerializedName


enum class VideoPreviewPlateStyleResponse {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("important")
    IMPORTANT,

    @SerializedName("additional")
    ADDITIONAL,

    @SerializedName("muted")
    MUTED
}
