/*
 * Lists the counter looks on an informer row's right, "default" and "accent", as Gson reads them
 * through @SerializedName; a constant crosses a Parcel as its name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How the counter on the right of an informer row looks. */
enum class SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto(val value: String) : Parcelable {
    @SerializedName("default")
    DEFAULT("default"),
    @SerializedName("accent")
    ACCENT("accent"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto> = object : Parcelable.Creator<SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto> {
            // Reads the name written by writeToParcel, e.g. "ACCENT"; a null string fails at !!
            // and a name matching no constant makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SuperAppUniversalWidgetTypeInformerRootStyleRowRightCounterDto?> = arrayOfNulls(size)
        }
    }
}
