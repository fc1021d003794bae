/*
 * Lists the text weights a widget may use; Gson reads "regular" through "bold" into constants by
 * @SerializedName, and value repeats the same string.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The weight of a universal widget's text. */
enum class SuperAppUniversalWidgetWeightDto(val value: String) : Parcelable {
    @SerializedName("regular")
    REGULAR("regular"),
    @SerializedName("medium")
    MEDIUM("medium"),
    @SerializedName("semibold")
    SEMIBOLD("semibold"),
    @SerializedName("bold")
    BOLD("bold"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel gets the name, e.g. SEMIBOLD rather than "semibold", because the CREATOR
        // rebuilds the constant with valueOf, which matches names only.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetWeightDto> = object : Parcelable.Creator<SuperAppUniversalWidgetWeightDto> {
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetWeightDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetWeightDto?> = arrayOfNulls(size)
        }
    }
}
