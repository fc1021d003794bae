/*
 * A header text that Gson reads from the "text" key and that is written to and read from a parcel
 * as a single string.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A text of a feed item's header. */
data class HeaderText(
    @SerializedName("text")
    val text: String,
) : Parcelable {
    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only text is written, so createFromParcel must read exactly one string back.
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderText> = object : Parcelable.Creator<HeaderText> {
            // The !! throws if the parcel held a null string, since the constructor requires
            // non-null text.
            override fun createFromParcel(parcel: Parcel): HeaderText = HeaderText(parcel.readString()!!)
            override fun newArray(size: Int): Array<HeaderText?> = arrayOfNulls(size)
        }
    }
}
