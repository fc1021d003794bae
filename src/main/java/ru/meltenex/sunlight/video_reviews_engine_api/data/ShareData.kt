/*
 * Carries share text, a count held as a string, an initial URL and whether to use it, and moves
 * them through a Parcel. The three strings go straight through writeString, which accepts null.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareData(
    @field:SerializedName("text")
    val text: String?,

    @field:SerializedName("count")
    val count: String?,

    @field:SerializedName("init_url")
    val initUrl: String?,

    @field:SerializedName("use_init")
    val useInitUrl: Boolean?
) : Parcelable {

    override fun toString(): String {
        return "Share(text=$text, count=$count, initUrl=$initUrl, useInitUrl=$useInitUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(count)
        dest.writeString(initUrl)
        // useInitUrl is nullable, so a presence flag comes before its value: true gives 1,1, false
        // gives 1,0 and null gives a single 0. The reader checks that flag before it reads a
        // second int.
        if (useInitUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useInitUrl) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareData> {
            override fun createFromParcel(parcel: Parcel) = ShareData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ShareData>(size)
        }
    }
}
