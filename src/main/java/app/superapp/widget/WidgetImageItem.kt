/*
 * Describes one image by height, width and a required URL, read from JSON and written to Parcels
 * as two ints and a string in that order, which ParcelCreator reads back the same way.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parcel.IntHashHelper

class WidgetImageItem(@SerializedName("height")
private val height: Int,
        @SerializedName("width")
private val width: Int,
        @SerializedName("url")
private val url: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetImageItem) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from height * 31, mixes width in through IntHashHelper, then adds the
        // URL's string hash.
        val result = height.hashCode() * 31
        val withWidth = IntHashHelper.combineIntHash(width, result, 31)
        return url.hashCode() + withWidth
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetImageItemDto(height=$height, width=$width, url=$url)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This field order is the layout contract with createFromParcel: height, then width, then
        // url.
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeString(url)
    }

    class ParcelCreator : Parcelable.Creator<WidgetImageItem> {
        /**
         * readString()!! throws a NullPointerException if the parcel held a null string, because
         * url is non-null.
         */
        override fun createFromParcel(parcel: Parcel): WidgetImageItem = WidgetImageItem(
            height = parcel.readInt(),
            width = parcel.readInt(),
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<WidgetImageItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetImageItem> = ParcelCreator()
    }
}
