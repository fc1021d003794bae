/*
 * Groups optional top and recent section page sizes for the newsfeed, mapped by Gson and carried
 * in a Parcel. Each section is written as a presence int followed, when present, by that section's
 * own fields, and the creator reads top first, then recent.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountInfoPageSizeNewsfeedDto(
    @SerializedName("top")
    val top: AccountInfoPageSizeNewsfeedSectionDto? = null,
    @SerializedName("recent")
    val recent: AccountInfoPageSizeNewsfeedSectionDto? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.top == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Top's fields are written before the recent flag, so when top is present the reader
            // must parse all of them before it reaches that flag.
            this.top.writeToParcel(out, flags)
        }
        if (this.recent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.recent.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoPageSizeNewsfeedDto> = object : Parcelable.Creator<AccountInfoPageSizeNewsfeedDto> {
            override fun createFromParcel(parcel: Parcel): AccountInfoPageSizeNewsfeedDto = AccountInfoPageSizeNewsfeedDto(
                if (parcel.readInt() == 0) null else AccountInfoPageSizeNewsfeedSectionDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) AccountInfoPageSizeNewsfeedSectionDto.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<AccountInfoPageSizeNewsfeedDto?> = arrayOfNulls(size)
        }
    }
}
