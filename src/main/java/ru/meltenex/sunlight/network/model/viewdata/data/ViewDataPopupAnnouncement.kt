/*
 * Popup announcement content: label image and text, title, second image, an optional button and a
 * close-button flag, read by Gson from snake_case keys.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.meltenex.sunlight.network.model.ButtonWithViewDataResponse
import ru.meltenex.sunlight.network.model.Image

/**
 * Parcelize generates the Parcelable code; every field defaults to null, so closeButton may be
 * null rather than false.
 */
@Parcelize
data class ViewDataPopupAnnouncement(
    @SerializedName("label_image")
    val labelImage: Image? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("second_image")
    val secondImage: Image? = null,
    @SerializedName("button")
    val button: ButtonWithViewDataResponse?=null,
    @SerializedName("close_button")
    val closeButton: Boolean?=null
) : Parcelable
