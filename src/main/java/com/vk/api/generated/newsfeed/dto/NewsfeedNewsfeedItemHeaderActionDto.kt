/*
 * Carries a feed header action's type and optional URL between screens by writing both to a Parcel
 * by hand and reading them back in the same order.
 */
package com.vk.api.generated.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What a tap on a part of a feed item's header opens. */
data class NewsfeedNewsfeedItemHeaderActionDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go in the order type then url; createFromParcel reads them back by position, so
        // these two places must change together.
        dest.writeString(type)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsfeedNewsfeedItemHeaderActionDto> = object : Parcelable.Creator<NewsfeedNewsfeedItemHeaderActionDto> {
            override fun createFromParcel(parcel: Parcel): NewsfeedNewsfeedItemHeaderActionDto = NewsfeedNewsfeedItemHeaderActionDto(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int): Array<NewsfeedNewsfeedItemHeaderActionDto?> = arrayOfNulls(size)
        }
    }
}
