/*
 * Parcelable UI model for a search history or suggestion list, with its label, clear button and an
 * optional query length. Nested models are written inline through their own writeToParcel and read
 * back through their CREATORs, so their layouts are part of this one.
 */
package app.norroza.ui

import android.os.Parcel
import android.os.Parcelable

data class SearchHistoryUiModel(
    val items: List<SearchSuggestionItemModel>,
    val label: String,
    val clearButtonUiModel: ClearButtonUiModel,
    val isHistory: Boolean,
    val searchQueryLength: Int? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<SearchSuggestionItemModel>(size).apply {
                repeat(size) {
                    // No class name or null marker precedes each item, so the count read first
                    // decides how many items are parsed; a count of 0 yields an empty list.
                    add(SearchSuggestionItemModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        ClearButtonUiModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        clearButtonUiModel.writeToParcel(parcel, flags)
        parcel.writeInt(if (isHistory) 1 else 0)
        // Presence flag, followed by the value only when it is set
        if (searchQueryLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(searchQueryLength)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryUiModel> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryUiModel {
            return SearchHistoryUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchHistoryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
