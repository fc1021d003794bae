/*
 * Holds a label, a sublabel and an optional icon parsed by Gson, and passes them through a Parcel
 * by handing the icon to Image's own parcel code.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Snackbar(
    @SerializedName("label")
    val title: String?,
    @SerializedName("sublabel")
    val message: String?,
    @SerializedName("image")
    val icon: Image?,
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        val icon = icon
        // A presence int comes before the icon so the reader knows whether Image fields follow; 0
        // means null, and nothing more is written.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Snackbar> {
        override fun createFromParcel(parcel: Parcel): Snackbar {
            // Arguments are evaluated left to right, so both strings are read before the icon
            // flag, matching the write order.
            return Snackbar(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Snackbar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Snackbar> = Creator()
    }
}
