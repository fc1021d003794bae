/*
 * Lists what an informer row can show on its left, mapped from the JSON strings "icon", "image"
 * and "counter" by @SerializedName and parcelled by constant name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What the left side of an informer row shows. */
enum class SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto(val value: String) : Parcelable {
    @SerializedName("icon")
    ICON("icon"),
    @SerializedName("image")
    IMAGE("image"),
    @SerializedName("counter")
    COUNTER("counter"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto> = object : Parcelable.Creator<SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto> {
            // Expects the name stored by writeToParcel; reading a value string such as "icon"
            // instead of "ICON" would make valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetTypeInformerRootStyleRowLeftDto?> = arrayOfNulls(size)
        }
    }
}
