/*
 * Carries two adult-status flags for an account, mapped from JSON by Gson and passed through a
 * Parcel, each Boolean stored as an int.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountInfoMarketAdult18plusDto(
    @SerializedName("is_adult_by_profile")
    val isAdultByProfile: Boolean,
    @SerializedName("is_adult_confirm")
    val isAdultConfirm: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match createFromParcel: isAdultByProfile first, then isAdultConfirm.
        out.writeInt(if (this.isAdultByProfile) 1 else 0)
        out.writeInt(if (this.isAdultConfirm) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoMarketAdult18plusDto> = object : Parcelable.Creator<AccountInfoMarketAdult18plusDto> {
            override fun createFromParcel(parcel: Parcel): AccountInfoMarketAdult18plusDto =
                AccountInfoMarketAdult18plusDto(parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<AccountInfoMarketAdult18plusDto?> = arrayOfNulls(size)
        }
    }
}
