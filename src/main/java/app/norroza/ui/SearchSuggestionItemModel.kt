/*
 * Parcelable UI model for one search suggestion, storing its text and whether it comes from
 * history as a string and a 0/1 int, in that order.
 */
package app.norroza.ui

import android.os.Parcel
import android.os.Parcelable

data class SearchSuggestionItemModel(
    val name: String,
    val isHistory: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * SearchHistoryUiModel writes each item through this method, so changing the layout here also
     * changes that model's parcel format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isHistory) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestionItemModel> {
        override fun createFromParcel(parcel: Parcel): SearchSuggestionItemModel {
            return SearchSuggestionItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchSuggestionItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
