/*
 * Holds private phone and email strings and carries them through an Android Parcel. writeToParcel
 * writes phone, then email. Creator reads them in that order and force-unwraps each one, so a
 * parcel holding a null string throws instead of building the object.
 */
package auth.models

import android.os.Parcel
import android.os.Parcelable

data class PersonalData(
    private val phone: String,
    private val email: String
): Parcelable {


    class Creator : Parcelable.Creator<PersonalData> {
        override fun createFromParcel(parcel: Parcel): PersonalData {
            return PersonalData(
                phone = parcel.readString()!!,
                email = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PersonalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0
}
