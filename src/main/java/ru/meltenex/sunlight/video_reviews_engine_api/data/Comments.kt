/*
 * Wraps a comment count, kept as a string exactly as the JSON gives it, and parcels it as a single
 * string.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Comments(
        @SerializedName("count") val count: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so no presence flag is
        // needed.
        dest.writeString(count)
    }

    class CommentsCreator : Parcelable.Creator<Comments> {
        override fun createFromParcel(parcel: Parcel): Comments {
            return Comments(parcel.readString())
        }

        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comments> = CommentsCreator()
    }

}
