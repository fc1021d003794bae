/*
 * Pairs an integer id with a required title for Gson parsing and Parcel transport, writing the id
 * first and the title second in both directions.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseObjectDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
) : Parcelable {

    class Creator : Parcelable.Creator<BaseObjectDto> {
        override fun createFromParcel(parcel: Parcel): BaseObjectDto {
            // The reads mirror the order in writeToParcel. A null title string in the parcel makes
            // !! throw a NullPointerException.
            return BaseObjectDto(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BaseObjectDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseObjectDto> = Creator()
    }
}
