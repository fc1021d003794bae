/*
 * Holds a city's numeric id and title, mapped by Gson from the id and title keys, and flattens
 * them into a Parcel and back. The writer and the private Parcel constructor must keep the same
 * order, an int and then a string. equals and hashCode use both fields.
 */
package app.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DatabaseCityByIdDto(
    @SerializedName("id")
    private val id: Int,

    @SerializedName("title")
    private val title: String
) : Parcelable {

    class CityByIdCreator : Parcelable.Creator<DatabaseCityByIdDto> {
        override fun createFromParcel(source: Parcel) = DatabaseCityByIdDto(source)

        override fun newArray(size: Int): Array<DatabaseCityByIdDto?> = arrayOfNulls(size)
    }

    /**
     * The !! throws if the string read back is null; writeToParcel always writes the non-null
     * title, so parcels written by this class pass.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatabaseCityByIdDto> = CityByIdCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseCityByIdDto) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 2 and a title hashing to 10 give 31*2+10 = 72.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DatabaseCityByIdDto(id=$id, title=$title)"
    }
}
