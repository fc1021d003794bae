/*
 * Pairs an optional link with a label and an image, and copies all three through a Parcel in a
 * fixed order.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class HyperlinkData(
    @field:SerializedName("link")
    val link: LinkData?,

    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("image")
    val image: Image?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // LinkData is written inline after a presence flag, so createFromParcel must call
            // LinkData.CREATOR directly rather than readParcelable.
            link.writeToParcel(dest, flags)
        }
        dest.writeString(label)
        // writeParcelable records the class name itself, so a null image needs no flag; reading
        // uses this class's loader to resolve that class.
        dest.writeParcelable(image, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HyperlinkData> {
            override fun createFromParcel(parcel: Parcel) = HyperlinkData(
                if (parcel.readInt() == 0) null else LinkData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readParcelable(HyperlinkData::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<HyperlinkData>(size)
        }
    }
}
