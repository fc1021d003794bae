/*
 * Lists the image sizes of a widget's stack; Gson maps "small", "medium" and "large" onto the
 * constants, and value keeps the same string.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The size of the images of a universal widget's stack. */
enum class SuperAppUniversalWidgetImageStackStyleSizeDto(val value: String) : Parcelable {
    @SerializedName("small")
    SMALL("small"),
    @SerializedName("medium")
    MEDIUM("medium"),
    @SerializedName("large")
    LARGE("large"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, not value, goes into the Parcel so that valueOf in createFromParcel can find
        // the constant; MEDIUM is written as "MEDIUM".
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetImageStackStyleSizeDto> = object : Parcelable.Creator<SuperAppUniversalWidgetImageStackStyleSizeDto> {
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetImageStackStyleSizeDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetImageStackStyleSizeDto?> = arrayOfNulls(size)
        }
    }
}
