/*
 * Holds one name, value and rarity tag of an item, read by Gson from JSON and passed between
 * Android components as a Parcelable.
 */
package nft.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NftItemTag(

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("rarity")
    val rarity: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NftItemTag> {
            override fun createFromParcel(parcel: Parcel) = NftItemTag(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NftItemTag>(size)
        }
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them, and a null string
     * comes back as null.
     */
    protected constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        value = parcel.readString(),
        rarity = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(value)
        writeString(rarity)
    }

    override fun toString(): String {
        return "NftItemTagDto(name=$name, value=$value, rarity=$rarity)"
    }

}
