/*
 * Holds a width and height pair that Gson fills from JSON and that can travel between Android
 * components as a Parcelable. writeToParcel and the nested creator must handle the two ints in the
 * same order.
 */
package ru.meltenex.sunlight.user_profile_impl.data.model.response.video_bootstrap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CropRatio(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
) : Serializable, Parcelable {

    class CropRatioCreator : Parcelable.Creator<CropRatio> {
        override fun createFromParcel(parcel: Parcel): CropRatio {
            // Reads width first and then height, matching the order in writeToParcel.
            return CropRatio(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CropRatio?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropRatio> = CropRatioCreator()
    }
}
