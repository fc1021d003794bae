/*
 * Parcelable UI model of a button label plus named boolean flags. The map is flattened as a size
 * followed by key and 0/1 pairs, and the private parcel constructor must read them in exactly that
 * order.
 */
package app.norroza.ui

import android.os.Parcel
import android.os.Parcelable

data class ClearButtonUiModel(
    val label: String,
    val params: Map<String, Boolean>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            LinkedHashMap<String, Boolean>(size).apply {
                repeat(size) {
                    this[parcel.readString()!!] = parcel.readInt() != 0
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(params.size)
        params.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClearButtonUiModel> {
        override fun createFromParcel(parcel: Parcel): ClearButtonUiModel {
            return ClearButtonUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ClearButtonUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
