/*
 * Models labelled menu actions as a sealed hierarchy whose two subclasses parcel themselves. Each
 * subclass writes only its label and has its own CREATOR, so the parcel bytes do not say which
 * subclass produced them. The reader must already know the concrete type, for example from the
 * class name that writeParcelable records.
 */
package app.privofen.ui

import android.os.Parcel
import android.os.Parcelable

sealed class DotAction(open val label: String) : Parcelable {
    data class DotActionComplain(override val label: String) : DotAction(label) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<DotActionComplain> {

            override fun createFromParcel(parcel: Parcel): DotActionComplain {
                // A null label read back fails on !!, since the constructor requires a non-null
                // String.
                return DotActionComplain(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DotActionComplain?> {
                return arrayOfNulls(size)
            }

        }
    }

    data class DotActionDelete(override val label: String) : DotAction(label) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<DotActionDelete> {

            override fun createFromParcel(parcel: Parcel): DotActionDelete {
                // Same layout as DotActionComplain, so the two are told apart only by which
                // CREATOR reads them.
                return DotActionDelete(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DotActionDelete?> {
                return arrayOfNulls(size)
            }

        }
    }
}
