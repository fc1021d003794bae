/*
 * Carries a blogger profile from Gson-parsed JSON into an Android Parcel and back. Writing and
 * createFromParcel must follow the same order: id first, then each optional count.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BloggerProfile(
        @SerializedName("id") val id: String,
        @SerializedName("dating_video_count") val alviNexCount: Int?,
        @SerializedName("max_stories_count") val maxStoriesCount: Int?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable Int is preceded by a presence flag, e.g. alviNexCount=5,
     * maxStoriesCount=null writes id, 1, 5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (alviNexCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(alviNexCount)
        }
        if (maxStoriesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxStoriesCount)
        }
    }

    class BloggerProfileCreator : Parcelable.Creator<BloggerProfile> {
        /**
         * Each flag is read before its value: a zero flag yields null and skips the value read.
         * The id is asserted non-null, which holds because writeToParcel always writes the
         * non-null id; a parcel written in another order would misread or throw here.
         */
        override fun createFromParcel(parcel: Parcel): BloggerProfile {
            return BloggerProfile(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BloggerProfile?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BloggerProfile> = BloggerProfileCreator()
    }
}
