/*
 * Holds an optional count from JSON and moves it through a Parcel as a presence int, followed by
 * the value only when the flag is nonzero.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class BaseObjectCountDto(
    @SerializedName("count")
    val count: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<BaseObjectCountDto> {
        override fun createFromParcel(parcel: Parcel): BaseObjectCountDto {
            return BaseObjectCountDto(
                count = when {
                    // The first readInt is the presence flag. The second runs only when that flag
                    // is nonzero and reads the count, so a count of 5 comes back from the pair 1,
                    // 5 and a lone 0 gives null.
                    parcel.readInt() != 0 -> parcel.readInt()
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<BaseObjectCountDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null count writes a single 0, so the reader consumes one int and stops.
        count?.let<Int, Unit> {
            ParcelIntegerWriter.writeInteger(parcel, 1, it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseObjectCountDto> = Creator()
    }
}
