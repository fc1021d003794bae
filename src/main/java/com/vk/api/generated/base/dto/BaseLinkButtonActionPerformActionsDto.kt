/*
 * Parcelable enum whose serialized names "open", "copy" and "share" let Gson map the API value to
 * a constant; a parcel carries the constant's name, not its value.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What a perform_action_with_url button does with its URL. */
enum class BaseLinkButtonActionPerformActionsDto(val value: String) : Parcelable {
    @SerializedName("open")
    OPEN("open"),
    @SerializedName("copy")
    COPY("copy"),
    @SerializedName("share")
    SHARE("share"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseLinkButtonActionPerformActionsDto> = object : Parcelable.Creator<BaseLinkButtonActionPerformActionsDto> {
            // A null string fails the non-null assertion, and any name other than OPEN, COPY or
            // SHARE makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): BaseLinkButtonActionPerformActionsDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<BaseLinkButtonActionPerformActionsDto?> = arrayOfNulls(size)
        }
    }
}
