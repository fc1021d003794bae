/*
 * Stores an x and y integer pair, read by Gson from JSON keys of the same names and sent through a
 * Parcel as two ints, x first and then y.
 */
package stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class StoriesClickableAreaDto(
    @SerializedName("x")
    private val x: Int,
    @SerializedName("y")
    private val y: Int
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<StoriesClickableAreaDto> {
        /**
         * Arguments evaluate left to right, so the first int read becomes x, and swapping the
         * writes in writeToParcel would swap the coordinates.
         */
        public override fun createFromParcel(parcel: Parcel): StoriesClickableAreaDto =
                StoriesClickableAreaDto(parcel.readInt(), parcel.readInt())

        public override fun newArray(size: Int): Array<StoriesClickableAreaDto?> = arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeInt(x)
        out.writeInt(y)
    }

    public override fun describeContents(): Int = 0
}
