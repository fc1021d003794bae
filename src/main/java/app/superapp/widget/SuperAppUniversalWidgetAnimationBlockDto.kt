/*
 * Holds an animation URL and an optional repeat count, parceled as the URL string followed by a
 * marker int and, when the count is present, the count.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class SuperAppUniversalWidgetAnimationBlockDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("repeat_count")
    val repeatCount: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        // A null repeatCount writes only the 0 marker; when the marker is nonzero, the reader
        // takes the next int as the count.
        if (repeatCount == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, repeatCount)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperAppUniversalWidgetAnimationBlockDto> {
        override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetAnimationBlockDto {
            return SuperAppUniversalWidgetAnimationBlockDto(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SuperAppUniversalWidgetAnimationBlockDto?> = arrayOfNulls(size)
    }
}
