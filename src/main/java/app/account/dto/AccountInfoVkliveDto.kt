/*
 * Holds two JSON-mapped strings, store_url and schema, and carries them across Android Parcels, so
 * writeToParcel and the creator must handle the two fields in the same order.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountInfoVkliveDto(
    @field:SerializedName("store_url")
    private val storeUrl: String,
    @field:SerializedName("schema")
    private val schema: String
) : Parcelable {
    class AccountInfoDtoCreator : Parcelable.Creator<AccountInfoVkliveDto> {
        /**
         * Reads in the order writeToParcel writes, storeUrl then schema; a null string read from
         * the parcel fails the !! assertion and throws.
         */
        override fun createFromParcel(parcel: Parcel) = AccountInfoVkliveDto(
            storeUrl = parcel.readString()!!,
            schema = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountInfoVkliveDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeUrl)
        out.writeString(schema)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoVkliveDto> = AccountInfoDtoCreator()
    }
}
