/*
 * Parcelable wrapper for a single vacancy id mapped from the "vacancy_id" JSON key, with value
 * equality based only on that id.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ContactDto(
    @SerializedName("vacancy_id") val vacancyId: String
) : Parcelable {
    /**
     * The id is non-null, so a parcel holding a null string in this slot throws a
     * NullPointerException from the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vacancyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactDto) return false

        if (vacancyId != other.vacancyId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the id string's own hash, which stays consistent with equals because equals
        // compares only vacancyId.
        return vacancyId.hashCode()
    }

    override fun toString(): String{
        return "ClassifiedsWorkiContactDto(" +
                "vacancyId=" + vacancyId +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<ContactDto> {
        override fun createFromParcel(parcel: Parcel): ContactDto {
            return ContactDto(parcel)
        }

        override fun newArray(size: Int): Array<ContactDto?> {
            return arrayOfNulls(size)
        }
    }

}
