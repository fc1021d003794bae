package com.vk.api.generated.groups.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The icon beside one statistic of a community's donut description: its friends among the dons, the dons, or the posts for them. */
enum class GroupsGroupDonutStatisticIconDto(val value: String) : Parcelable {
    @SerializedName("friends")
    FRIENDS("friends"),
    @SerializedName("dons")
    DONS("dons"),
    @SerializedName("posts")
    POSTS("posts"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsGroupDonutStatisticIconDto> = object : Parcelable.Creator<GroupsGroupDonutStatisticIconDto> {
            override fun createFromParcel(parcel: Parcel): GroupsGroupDonutStatisticIconDto = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<GroupsGroupDonutStatisticIconDto?> = arrayOfNulls(size)
        }
    }
}
