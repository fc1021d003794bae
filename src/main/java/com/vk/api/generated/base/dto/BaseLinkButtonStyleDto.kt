/*
 * Parcelable enum whose serialized names "primary" and "secondary" let Gson map the API value to a
 * constant; a parcel carries the constant's name.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How a link button is drawn. */
enum class BaseLinkButtonStyleDto(val value: String) : Parcelable {
    @SerializedName("primary")
    PRIMARY("primary"),
    @SerializedName("secondary")
    SECONDARY("secondary"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseLinkButtonStyleDto> = object : Parcelable.Creator<BaseLinkButtonStyleDto> {
            // This takes the name written by writeToParcel. valueOf throws
            // IllegalArgumentException for any other string, and a null fails the assertion.
            override fun createFromParcel(parcel: Parcel): BaseLinkButtonStyleDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<BaseLinkButtonStyleDto?> = arrayOfNulls(size)
        }
    }
}
