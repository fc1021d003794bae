/*
 * Parcelable enum whose serialized names "internal" and "external" let Gson map the API value to a
 * constant; a parcel carries the constant's name, such as "INTERNAL", not its value.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where a button's or link's target opens: inside the app or outside it. */
enum class BaseOwnerButtonActionTargetDto(val value: String) : Parcelable {
    @SerializedName("internal")
    INTERNAL("internal"),
    @SerializedName("external")
    EXTERNAL("external"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOwnerButtonActionTargetDto> = object : Parcelable.Creator<BaseOwnerButtonActionTargetDto> {
            // A null string fails the non-null assertion, and any other unknown string makes
            // valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): BaseOwnerButtonActionTargetDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<BaseOwnerButtonActionTargetDto?> = arrayOfNulls(size)
        }
    }
}
