/*
 * The text of a header tooltip. Gson reads it from the "text" key, and it is written to and read
 * from a parcel as a single string.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The tooltip that a feed item's header shows beside its description. */
data class HeaderTooltip(
    @SerializedName("text")
    val text: String,
) : Parcelable {
    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only text is written, so createFromParcel must read back exactly that one string.
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderTooltip> = object : Parcelable.Creator<HeaderTooltip> {
            // The !! throws if the parcel held a null string, since the constructor requires
            // non-null text.
            override fun createFromParcel(parcel: Parcel): HeaderTooltip = HeaderTooltip(parcel.readString()!!)
            override fun newArray(size: Int): Array<HeaderTooltip?> = arrayOfNulls(size)
        }
    }
}
