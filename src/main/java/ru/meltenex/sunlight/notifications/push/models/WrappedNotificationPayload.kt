/*
 * Gson model for a push payload whose "mainPushPic" and "data" JSON keys fill the two fields;
 * Serializable lets the whole object be passed on.
 */
package ru.meltenex.sunlight.notifications.push.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

data class WrappedNotificationPayload(
    @SerializedName(MAIN_PUSH_MARKER_KEY)
    val mainPushPic: String,
    @SerializedName("data")
    val data: NotificationData
) : Serializable {
    internal companion object {
        const val MAIN_PUSH_MARKER_KEY = "mainPushPic"
    }
}
