/*
 * Groups seven optional address parts, each an id-and-title item, plus an optional free-form
 * title, and moves them through a Parcel. Each part is written as a marker int: 0 when absent, or
 * 1 followed by the item's own fields. The creator reads each marker and calls the item CREATOR
 * only when the marker is non-zero. Every constructor parameter defaults to null, so an empty
 * address is valid and flattens to seven 0 markers and a null string.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomeAddress(
    @SerializedName("building")
    private val building: AccountHomeItemDto? = null,
    @SerializedName("city")
    private val city: AccountHomeItemDto? = null,
    @SerializedName("country")
    private val country: AccountHomeItemDto? = null,
    @SerializedName("district")
    private val district: AccountHomeItemDto? = null,
    @SerializedName("place")
    private val place: AccountHomeItemDto? = null,
    @SerializedName("station")
    private val station: AccountHomeItemDto? = null,
    @SerializedName("street")
    private val street: AccountHomeItemDto? = null,
    @SerializedName("title")
    private val title: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeAddress) {
            return false
        }

        // Fields are compared in declaration order, and the first difference returns false; two
        // all-null addresses are equal.
        return when {
            building != other.building -> false
            city != other.city -> false
            country != other.country -> false
            district != other.district -> false
            place != other.place -> false
            station != other.station -> false
            street != other.street -> false
            title != other.title -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Null parts hash to 0, so an empty address hashes to 0. A building hashing to 1 with
        // everything else null gives 31 to the seventh power.
        var result = building.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + place.hashCode()
        result = 31 * result + station.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountHomeDto(building=$building, city=$city, country=$country, district=$district, place=$place, station=$station, street=$street, title=$title)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        // building and city are read straight from the properties; as private vals they still
        // smart-cast after the null check.
        if (building == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            building.writeToParcel(parcel, flags)
        }

        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }

        // A local copy of each remaining part gives a stable value to smart-cast for the write.
        val country = country
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }

        val district = district
        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district.writeToParcel(parcel, flags)
        }

        val place = place
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }

        val station = station
        if (station == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            station.writeToParcel(parcel, flags)
        }

        val street = street

        if (street == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            street.writeToParcel(parcel, flags)
        }

        // The title goes last as a plain string with no marker, and the creator reads it last.
        parcel.writeString(title)
    }

    class HomeAddressCreator : Parcelable.Creator<HomeAddress> {
        override fun createFromParcel(parcel: Parcel): HomeAddress {
            // The seven marker-and-item pairs are evaluated left to right, matching the write
            // order from building to street. A 0 marker reads no item data, so the next marker
            // lines up.
            return HomeAddress(
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountHomeItemDto.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HomeAddress> = HomeAddressCreator()
    }
}
