/*
 * Lists how a widget's image stack is cut, mapped from JSON by @SerializedName and parcelled as
 * the constant's name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How the images of a universal widget's stack are cut. */
enum class SuperAppUniversalWidgetImageStackStyleShapeDto(val value: String) : Parcelable {
    @SerializedName("circle")
    CIRCLE("circle"),
    @SerializedName("square")
    SQUARE("square"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetImageStackStyleShapeDto> = object : Parcelable.Creator<SuperAppUniversalWidgetImageStackStyleShapeDto> {
            // Rebuilds the constant with valueOf from the name writeToParcel stored, e.g.
            // "CIRCLE"; a null string fails at !! and an unknown one throws
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetImageStackStyleShapeDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetImageStackStyleShapeDto?> = arrayOfNulls(size)
        }
    }
}
