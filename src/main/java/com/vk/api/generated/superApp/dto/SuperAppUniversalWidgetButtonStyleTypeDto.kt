/*
 * Lists the button styles a widget may ask for; Gson matches JSON strings to constants through
 * @SerializedName, and value holds the same string.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The look of a universal widget's button. */
enum class SuperAppUniversalWidgetButtonStyleTypeDto(val value: String) : Parcelable {
    @SerializedName("primary")
    PRIMARY("primary"),
    @SerializedName("secondary")
    SECONDARY("secondary"),
    @SerializedName("tertiary")
    TERTIARY("tertiary"),
    @SerializedName("outline")
    OUTLINE("outline"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetButtonStyleTypeDto> = object : Parcelable.Creator<SuperAppUniversalWidgetButtonStyleTypeDto> {
            // Reads back the name written by writeToParcel, e.g. "OUTLINE" gives OUTLINE; a null
            // string fails at !! and an unknown name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetButtonStyleTypeDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetButtonStyleTypeDto?> = arrayOfNulls(size)
        }
    }
}
