/*
 * Maps the JSON alignment strings to enum constants for Gson through @SerializedName, keeps the
 * same string in value, and parcels a constant by its name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How a universal widget's column aligns its content. */
enum class SuperAppUniversalWidgetAlignDto(val value: String) : Parcelable {
    @SerializedName("left")
    LEFT("left"),
    @SerializedName("center")
    CENTER("center"),
    @SerializedName("right")
    RIGHT("right"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant's name (LEFT), not its value ("left"), because createFromParcel
        // rebuilds it with valueOf, which accepts names only.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetAlignDto> = object : Parcelable.Creator<SuperAppUniversalWidgetAlignDto> {
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetAlignDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetAlignDto?> = arrayOfNulls(size)
        }
    }
}
