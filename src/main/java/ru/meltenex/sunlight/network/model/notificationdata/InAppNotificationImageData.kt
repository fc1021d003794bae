/*
 * Holds the image attached to an in-app notification. Width and height stay strings, and every
 * field defaults to null.
 */
package ru.meltenex.sunlight.network.model.notificationdata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppNotificationImageData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("height") val height: String? = null
): Parcelable, Serializable
