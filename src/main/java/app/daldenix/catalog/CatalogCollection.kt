/*
 * Models a games catalog collection made of an id, a header, a declared count, a list of games and
 * an optional track code, filled by Gson and parceled field by field. Items are written as their
 * size followed by each item's own encoding. The constructor reads that size first, so it knows
 * how many CatalogGameDto entries to rebuild before it reads the trailing track code. The count
 * field is stored and parceled separately, and this code does not tie it to items.size.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CatalogCollection(
    @SerializedName("id") private val id: String,
    @SerializedName("header") private val header: CatalogItemHeaderDto,
    @SerializedName("count") private val count: Int,
    @SerializedName("items") private val items: List<CatalogGameDto>,
    @SerializedName("trackcode") private val trackcode: String?,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CatalogItemHeaderDto.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        // Size-prefixed list of items
        parcel.readInt().let { size ->
            ArrayList<CatalogGameDto>(size).apply {
                repeat(size) { add(CatalogGameDto.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        header.writeToParcel(parcel, flags)
        parcel.writeInt(count)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogCollection) return false

        if (id != other.id) return false
        if (header != other.header) return false
        if (count != other.count) return false
        // List equality is element by element and depends on order, relying on
        // CatalogGameDto.equals.
        if (items != other.items) return false
        if (trackcode != other.trackcode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + count
        result = 31 * result + items.hashCode()
        result = 31 * result + (trackcode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsGamesCatalogCollectionDto(id=$id, header=$header, count=$count, items=$items, trackcode=$trackcode)"
    }

    companion object CREATOR : Parcelable.Creator<CatalogCollection> {
        override fun createFromParcel(parcel: Parcel): CatalogCollection {
            return CatalogCollection(parcel)
        }

        override fun newArray(size: Int): Array<CatalogCollection?> {
            return arrayOfNulls(size)
        }
    }
}
