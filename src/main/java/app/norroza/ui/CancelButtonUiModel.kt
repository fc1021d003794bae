/*
 * Parcelable UI model holding one button label, written and read as a single string.
 */
package app.norroza.ui

import android.os.Parcel
import android.os.Parcelable

data class CancelButtonUiModel(val label: String) : Parcelable {
    /**
     * The !! throws if the parcel holds null here; writeToParcel never writes one because label is
     * non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelButtonUiModel> {
        override fun createFromParcel(parcel: Parcel): CancelButtonUiModel {
            return CancelButtonUiModel(parcel)
        }

        override fun newArray(size: Int): Array<CancelButtonUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
