package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: a user's sex, of which the user mapper asks for FEMALE; parcelled by name. */
enum class BaseSexDto : Parcelable {
    FEMALE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseSexDto> = object : Parcelable.Creator<BaseSexDto> {
            override fun createFromParcel(parcel: Parcel): BaseSexDto = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BaseSexDto?> = arrayOfNulls(size)
        }
    }
}
