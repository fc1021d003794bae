/*
 * Lists the cuts a widget image can take, read from JSON by @SerializedName and sent through a
 * Parcel as its name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How a universal widget's image is cut. */
enum class SuperAppUniversalWidgetImageStyleDto(val value: String) : Parcelable {
    @SerializedName("circle")
    CIRCLE("circle"),
    @SerializedName("square")
    SQUARE("square"),
    @SerializedName("rounded")
    ROUNDED("rounded"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing name keeps the round trip symmetric with valueOf in createFromParcel: ROUNDED is
        // written as "ROUNDED" and read back as ROUNDED.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetImageStyleDto> = object : Parcelable.Creator<SuperAppUniversalWidgetImageStyleDto> {
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetImageStyleDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetImageStyleDto?> = arrayOfNulls(size)
        }
    }
}
