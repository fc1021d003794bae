/*
 * Parcelable UI model made of a name, a unique id and an optional ViewData. The two strings are
 * written as strings and the ViewData through Java serialization. The CREATOR reads all three back
 * in the same order.
 */
package uimodel

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class OutletAvailableServiceUiModel constructor(
    val name: String,
    val uniqueId: String,
    val navigationData: ViewData?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.uniqueId)
        // Goes through Java serialization, so a null value is written and read back as null.
        dest.writeSerializable(this.navigationData)
    }

    class OutletAvailableServiceUiModelCreator : Parcelable.Creator<OutletAvailableServiceUiModel> {
        override fun createFromParcel(parcel: Parcel): OutletAvailableServiceUiModel {
            return OutletAvailableServiceUiModel(
                name = parcel.readString()!!,
                uniqueId = parcel.readString()!!,
                navigationData = parcel.readSerializable() as ViewData?
            )
        }

        override fun newArray(size: Int): Array<OutletAvailableServiceUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletAvailableServiceUiModel> = OutletAvailableServiceUiModelCreator()
    }
}
