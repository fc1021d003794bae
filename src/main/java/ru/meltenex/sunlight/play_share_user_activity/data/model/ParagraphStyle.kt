/*
 * Maps the JSON values "default" and "muted" to paragraph styles for Gson.
 */
package ru.meltenex.sunlight.play_share_user_activity.data.model

import com.google.gson.annotations.SerializedName

enum class ParagraphStyle {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("muted")
    MUTED
}
