/*
 * Wraps an optional newsfeed page-size object for Gson and Parcel transport. A null newsfeed is
 * written as a single 0; otherwise a 1 comes before the nested object's own parcel data, which
 * AccountInfoPageSizeNewsfeedDto.CREATOR reads back.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountInfoPageSizeDto(
    @SerializedName("newsfeed")
    val newsfeed: AccountInfoPageSizeNewsfeedDto? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.newsfeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested data has no length prefix, so reading works only if the nested creator
            // consumes exactly what its writeToParcel wrote.
            this.newsfeed.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoPageSizeDto> = object : Parcelable.Creator<AccountInfoPageSizeDto> {
            override fun createFromParcel(parcel: Parcel): AccountInfoPageSizeDto =
                AccountInfoPageSizeDto(
                    if (parcel.readInt() == 0) null else AccountInfoPageSizeNewsfeedDto.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<AccountInfoPageSizeDto?> = arrayOfNulls(size)
        }
    }
}
