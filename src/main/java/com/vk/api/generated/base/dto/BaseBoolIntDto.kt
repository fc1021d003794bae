/*
 * Parcelable enum whose serialized names "0" and "1" let Gson map the API value to NO or YES; a
 * parcel carries the constant's name, not its number.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A boolean that the API sends as the number 0 or 1.
 */
enum class BaseBoolIntDto(val value: Int) : Parcelable {
    @SerializedName("0")
    NO(0),

    @SerializedName("1")
    YES(1);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseBoolIntDto> = object : Parcelable.Creator<BaseBoolIntDto> {
            // This reads back the name that writeToParcel wrote; an unknown name makes valueOf
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): BaseBoolIntDto = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BaseBoolIntDto?> = arrayOfNulls(size)
        }
    }
}
