package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable

/** The modal page that a link button opens. Nothing in the app reads its fields, so it keeps none: only whether the action has one. */
class BaseLinkButtonActionModalPageDto : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is BaseLinkButtonActionModalPageDto

    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseLinkButtonActionModalPageDto> = object : Parcelable.Creator<BaseLinkButtonActionModalPageDto> {
            override fun createFromParcel(parcel: Parcel): BaseLinkButtonActionModalPageDto = BaseLinkButtonActionModalPageDto()
            override fun newArray(size: Int): Array<BaseLinkButtonActionModalPageDto?> = arrayOfNulls(size)
        }
    }
}
