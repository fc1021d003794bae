/*
 * Currency model with a required numeric id and name and an optional symbol, deserialized by Gson
 * and made Parcelable. The parcel order is id, name, symbol, and it must match between
 * writeToParcel and the parcel constructor.
 */
package classifieds.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CurrencyDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("symbol") val symbol: String?
) : Parcelable {
    /**
     * The name is read with !!, so a null in that slot throws, while symbol may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (symbol != other.symbol) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id itself, then folds in name and symbol with a factor of 31, and a null
        // symbol adds 0. For example, id 1, name hash h and no symbol give 31 * (31 + h).
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "ClassifiedsWorkiCurrencyDto(" +
                "id=" + id +
                ", name=" + name +
                ", symbol=" + symbol +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<CurrencyDto> {
        override fun createFromParcel(parcel: Parcel): CurrencyDto {
            return CurrencyDto(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyDto?> {
            return arrayOfNulls(size)
        }
    }

}
