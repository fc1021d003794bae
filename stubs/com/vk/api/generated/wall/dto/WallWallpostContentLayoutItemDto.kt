package com.vk.api.generated.wall.dto

import android.os.Parcel
import android.os.Parcelable

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they name it as a field type and parcel it. */
class WallWallpostContentLayoutItemDto : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<WallWallpostContentLayoutItemDto> {
        override fun createFromParcel(parcel: Parcel): WallWallpostContentLayoutItemDto = WallWallpostContentLayoutItemDto()

        override fun newArray(size: Int): Array<WallWallpostContentLayoutItemDto?> = arrayOfNulls(size)
    }
}
