/*
 * Profile description text with its title, placeholder, length limit and editability, made
 * Parcelable by hand so it can be written to and rebuilt from a Parcel.
 */
package app.model.selection

import android.os.Parcel
import android.os.Parcelable

data class ProfileDescription(
    val title: String?,
    val placeholder: String?,
    val value: String,
    val maxLength: Int,
    val isEditable: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(placeholder)
        dest.writeString(value)
        dest.writeInt(maxLength)
        // The Boolean is stored as an Int, 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (isEditable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileDescription> {
        /**
         * Reads fields in the same order writeToParcel wrote them; value must be non-null, so a
         * null there throws.
         */
        override fun createFromParcel(parcel: Parcel): ProfileDescription = ProfileDescription(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProfileDescription?> = arrayOfNulls(size)
    }
}
