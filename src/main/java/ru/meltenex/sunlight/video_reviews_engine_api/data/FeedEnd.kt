/*
 * Holds a label, a text, a required background image and an optional foreground image, both of the
 * FeedEndBackground shape. The values are read from JSON by Gson and written to a Parcel in
 * declaration order.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedEnd(
        @SerializedName("label") val label: String,
        @SerializedName("text") val text: String,
        @SerializedName("background") val background: FeedEndBackground,
        @SerializedName("foreground") val foreground: FeedEndBackground?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(text)
        // The background is written inline without a presence flag, so it is read back with
        // FeedEndBackground.CREATOR directly and must not be null.
        background.writeToParcel(dest, flags)
        // The foreground gets a leading 1 or 0 flag, and the reader parses a FeedEndBackground
        // only after a nonzero flag.
        if (foreground == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            foreground.writeToParcel(dest, flags)
        }
    }

    class FeedEndCreator : Parcelable.Creator<FeedEnd> {
        override fun createFromParcel(parcel: Parcel): FeedEnd {
            return FeedEnd(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FeedEndBackground.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FeedEndBackground.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FeedEnd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedEnd> = FeedEndCreator()
    }
}
