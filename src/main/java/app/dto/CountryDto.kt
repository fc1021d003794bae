/*
 * Holds a country's numeric id and title, mapped by Gson from the "id" and "title" keys, and lets
 * the pair travel through a Parcel.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Country
 * @param id - Country ID.
 * @param title - Country title.
 */
data class CountryDto(@SerializedName("id")
    val id: Int, @SerializedName("title")
    val title: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseCountryDto(id=$id, title=$title)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<CountryDto> {
        override fun createFromParcel(parcel: Parcel): CountryDto = with(parcel) {
            // Order must match writeToParcel: the int id first, then the title string; a null
            // string read back throws instead of building a country without a title.
            CountryDto(readInt(), readString()!!)
        }

        override fun newArray(size: Int): Array<CountryDto?> = arrayOfNulls(size)
    }
}
