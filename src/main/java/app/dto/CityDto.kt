/*
 * Holds a city's numeric id and title, filled by Gson from the "id" and "title" keys, and carries
 * them across process or bundle boundaries as a Parcelable.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * City
 * @param id - City ID.
 * @param title - Title of the city.
 */
data class CityDto(@SerializedName("id")
    val id: Int, @SerializedName("title")
    val title: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseCityDto(id=$id, title=$title)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<CityDto> {
        /**
         * Reads fields in the order writeToParcel wrote them, id then title, and throws if the
         * parcel holds a null title.
         */
        override fun createFromParcel(parcel: Parcel): CityDto = with(parcel) {
            CityDto(readInt(), readString()!!)
        }

        override fun newArray(size: Int): Array<CityDto?> = arrayOfNulls(size)
    }
}
