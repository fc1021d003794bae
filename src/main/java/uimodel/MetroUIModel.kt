/*
 * Parcelable holder of two strings, name and color. writeToParcel writes them by hand, and the
 * CREATOR reads them back in the same order.
 */
package uimodel

import android.os.Parcel
import android.os.Parcelable

data class MetroUIModel constructor(
    val name: String,
    val color: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: createFromParcel reads name first, then color.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.color)
    }

    class MetroUIModelCreator : Parcelable.Creator<MetroUIModel> {
        override fun createFromParcel(parcel: Parcel): MetroUIModel {
            return MetroUIModel(
                name = parcel.readString()!!,
                color = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MetroUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MetroUIModel> = MetroUIModelCreator()

    }
}
