/*
 * Holds a collection's name and verified flag, read by Gson from the JSON keys in the annotations
 * and passed between Android components as a Parcelable. CREATOR rebuilds instances through the
 * parcel constructor, which must read fields in the same order that writeToParcel writes them.
 */
package nft.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class NftCollectionShort(

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("verified")
    val verified: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NftCollectionShort> {
            override fun createFromParcel(parcel: Parcel) = NftCollectionShort(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NftCollectionShort>(size)
        }
    }

    /**
     * A leading int of 0 means null; any other value means a second int follows, and a nonzero
     * second int reads as true.
     */
    protected constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        verified = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
        // A null flag writes only the 0 marker, so the reader does not look for a value int after
        // it.
        if (verified == null) writeInt(0) else BooleanParcelWriter.writeBoolean(parcel, 1, verified)
    }

    override fun toString(): String {
        return "NftCollectionShortDto(name=$name, verified=$verified)"
    }

}
