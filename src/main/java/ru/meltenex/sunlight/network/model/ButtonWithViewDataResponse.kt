/*
 * Holds a button label with an optional ViewType, view data string and title from JSON, and
 * implements Parcelable by hand. writeToParcel and CREATOR must agree on the field order: label,
 * presence flag with enum name, view data, then title.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.viewdata.ViewType

data class ButtonWithViewDataResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("view")
    val view: ViewType?,
    @SerializedName("view_data")
    val viewData: String?,
    @SerializedName("view_title")
    val viewTitle: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonWithViewDataResponse> =
            object: Parcelable.Creator<ButtonWithViewDataResponse> {
                override fun createFromParcel(parcel: Parcel) =
                    ButtonWithViewDataResponse(
                        parcel.readString()!!,
                        parcel.run { if (readInt() == 0) null else ViewType.valueOf(readString()!!) },
                        parcel.readString(),
                        parcel.readString()
                    )
                override fun newArray(size: Int) = arrayOfNulls<ButtonWithViewDataResponse>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Presence flag first, then the enum name when present
        view?.let {
            dest.writeInt(1)
            dest.writeString(view.name)
        } ?: dest.writeInt(0)
        dest.writeString(viewData)
        dest.writeString(viewTitle)
    }
}
