/*
 * Pairs an integer id with an optional title, mapped from the JSON keys "id" and "title", and
 * serves as the item type for the address and contact classes in this package. It flattens to a
 * Parcel as an int and then a string, and the creator reads them back in that order.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AccountHomeItemDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("title")
    private val title: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountHomeItemDto) {
            return false
        }

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null title hashes to 0, so id 4 with no title gives 124.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountHomeItemDto(id=$id, title=$title)"
    }

    /**
     * The id is written before the title, and the creator depends on that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    class AccountHomeItemDtoCreator : Parcelable.Creator<AccountHomeItemDto> {
        override fun createFromParcel(parcel: Parcel): AccountHomeItemDto {
            return AccountHomeItemDto(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountHomeItemDto?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AccountHomeItemDto> = AccountHomeItemDtoCreator()
    }
}
