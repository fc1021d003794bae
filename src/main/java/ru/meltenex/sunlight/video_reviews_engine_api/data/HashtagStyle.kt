package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable

/** The style object of a link in a review's text; the app reads none of its fields, so none are kept. */
class HashtagStyle : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is HashtagStyle

    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HashtagStyle> {
            override fun createFromParcel(parcel: Parcel) = HashtagStyle()

            override fun newArray(size: Int) = arrayOfNulls<HashtagStyle>(size)
        }
    }
}
