/*
 * Holds whether vacancy pricing is on for a group and the price itself, and writes both to a
 * Parcel as two ints, the flag as 1 or 0. createFromParcel reads them back in the same order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsWorkiClassifiedsVacancyPriceDto(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("vacancy_price")
    val vacancyPrice: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // The price is stored as a raw int, so any Int value, including zero or a negative one,
        // comes back unchanged.
        parcel.writeInt(vacancyPrice)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsWorkiClassifiedsVacancyPriceDto> = object : android.os.Parcelable.Creator<GroupsWorkiClassifiedsVacancyPriceDto> {
            override fun createFromParcel(parcel: Parcel): GroupsWorkiClassifiedsVacancyPriceDto {
                // The flag is true for any non-zero int, so a written 1 reads back as true.
                return GroupsWorkiClassifiedsVacancyPriceDto(
                    enabled = parcel.readInt() != 0,
                    vacancyPrice = parcel.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsWorkiClassifiedsVacancyPriceDto?>(size)
        }
    }
}
