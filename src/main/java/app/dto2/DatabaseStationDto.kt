/*
 * Holds a station's id, name, optional city id and optional color as mapped by Gson, and writes
 * them to a Parcel and back in declaration order. The nullable cityId uses a 0/1 presence flag
 * before its value. The nullable color relies on writeString and readString handling null. equals
 * and hashCode use all four fields.
 */
package app.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DatabaseStationDto(
    @SerializedName("id")
    private val id: Int,

    @SerializedName("name")
    private val name: String,

    @SerializedName("city_id")
    private val cityId: Int?,

    @SerializedName("color")
    private val color: String?
) : Parcelable {

    class StationCreator : Parcelable.Creator<DatabaseStationDto> {
        override fun createFromParcel(source: Parcel) = DatabaseStationDto(source)

        override fun newArray(size: Int): Array<DatabaseStationDto?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        if (cityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cityId)
        }
        dest.writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatabaseStationDto> = StationCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseStationDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (cityId != other.cityId) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        // A null cityId and cityId 0 give the same hash term, which equals still separates.
        result = 31 * result + (cityId ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DatabaseStationDto(id=$id, name=$name, cityId=$cityId, color=$color)"
    }
}
