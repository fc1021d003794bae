/*
 * Lists a widget element's vertical alignments, matched to the JSON strings "top", "center" and
 * "bottom" by @SerializedName and parcelled by constant name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How a universal widget element aligns vertically. */
enum class SuperAppUniversalWidgetVerticalAlignDto(val value: String) : Parcelable {
    @SerializedName("top")
    TOP("top"),
    @SerializedName("center")
    CENTER("center"),
    @SerializedName("bottom")
    BOTTOM("bottom"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetVerticalAlignDto> = object : Parcelable.Creator<SuperAppUniversalWidgetVerticalAlignDto> {
            // Turns the stored name back into a constant with valueOf, e.g. "BOTTOM" gives BOTTOM;
            // a null string fails at !! and an unknown name throws IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetVerticalAlignDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetVerticalAlignDto?> = arrayOfNulls(size)
        }
    }
}
