/*
 * Parcelable UI model for one review search tab: a count string, a placeholder and two flags.
 * Fields are written as count, placeholder, isEmpty, isSelected and read back in the same order,
 * so reordering one side alone corrupts the others.
 */
package app.norroza.ui

import android.os.Parcel
import android.os.Parcelable

data class ReviewSearchTabInfoItemUiModel(
    val count: String,
    val placeholder: String,
    val isEmpty: Boolean,
    val isSelected: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(placeholder)
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewSearchTabInfoItemUiModel> {
        override fun createFromParcel(parcel: Parcel): ReviewSearchTabInfoItemUiModel {
            return ReviewSearchTabInfoItemUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ReviewSearchTabInfoItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
