/*
 * Holds a button label plus an optional ViewData read from the JSON "link" key, and implements
 * Parcelable by hand so it can be passed through Android bundles.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class ButtonViewDataResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("link")
    val viewData: ViewData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonViewDataResponse> = object: Parcelable.Creator<ButtonViewDataResponse> {
            override fun createFromParcel(parcel: Parcel) =
                ButtonViewDataResponse(parcel.readString()!!, parcel.readSerializable() as ViewData?)
            override fun newArray(size: Int) = arrayOfNulls<ButtonViewDataResponse>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // ViewData goes through Java serialization here, so it has to stay Serializable.
        dest.writeSerializable(viewData)
    }
}
