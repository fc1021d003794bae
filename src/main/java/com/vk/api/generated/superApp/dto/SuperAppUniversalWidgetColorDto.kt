/*
 * Names the theme roles a widget's colour can take; Gson reads each JSON string into its constant
 * by @SerializedName, and a constant crosses a Parcel as its name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A universal widget's colour, by its role in the theme. */
enum class SuperAppUniversalWidgetColorDto(val value: String) : Parcelable {
    @SerializedName("text_primary")
    TEXT_PRIMARY("text_primary"),
    @SerializedName("text_secondary")
    TEXT_SECONDARY("text_secondary"),
    @SerializedName("text_tertiary")
    TEXT_TERTIARY("text_tertiary"),
    @SerializedName("accent")
    ACCENT("accent"),
    @SerializedName("positive")
    POSITIVE("positive"),
    @SerializedName("negative")
    NEGATIVE("negative"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, e.g. TEXT_PRIMARY, is written rather than the value "text_primary", since the
        // CREATOR's valueOf looks constants up by name and would throw IllegalArgumentException on
        // "text_primary".
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetColorDto> = object : Parcelable.Creator<SuperAppUniversalWidgetColorDto> {
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetColorDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetColorDto?> = arrayOfNulls(size)
        }
    }
}
