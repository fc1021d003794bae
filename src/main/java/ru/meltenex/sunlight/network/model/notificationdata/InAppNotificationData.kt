/*
 * Holds an in-app notification read by Gson from the JSON keys named in each SerializedName. It
 * can be passed between Android components as a Parcelable or Serializable.
 */
package ru.meltenex.sunlight.network.model.notificationdata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so missing keys stay null. liveTime is kept as
 * text, and viewData stays a raw string.
 */
@Parcelize
data class InAppNotificationData(
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("livetime") val liveTime: String? = null,
    @SerializedName("view") val viewType: String? = null,
    @SerializedName("view_title") val viewTitle: String? = null,
    @SerializedName("view_data") val viewData: String? = null,
    @SerializedName("image") val image: InAppNotificationImageData? = null,
    @SerializedName("position") val position: String? = null
): Parcelable, Serializable
