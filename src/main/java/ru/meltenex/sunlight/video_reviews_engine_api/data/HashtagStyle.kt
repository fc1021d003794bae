package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable

/** The look of a hashtag link in a video review; the server names it, the app passes it on. */
class HashtagStyle : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HashtagStyle> {
            override fun createFromParcel(parcel: Parcel) = HashtagStyle()

            override fun newArray(size: Int) = arrayOfNulls<HashtagStyle>(size)
        }
    }
}
