/*
 * Describes one account setting with availability and forced flags, a required name object and an
 * optional string value, mapped by Gson and carried in a Parcel. Fields are written and read in
 * declaration order, with the Booleans stored as 1 or 0.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.account.dto.AccountInfoSettingsNameDto

data class AccountInfoSettingsDto(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("forced")
    val forced: Boolean,
    @SerializedName("name")
    val name: AccountInfoSettingsNameDto,
    @SerializedName("value")
    val value: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.available) 1 else 0)
        out.writeInt(if (this.forced) 1 else 0)
        // Because name is non-null it is written with no presence flag, and the creator always
        // parses it; value may be null, which Parcel's string methods keep as null.
        this.name.writeToParcel(out, flags)
        out.writeString(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoSettingsDto> = object : Parcelable.Creator<AccountInfoSettingsDto> {
            override fun createFromParcel(parcel: Parcel): AccountInfoSettingsDto =
                AccountInfoSettingsDto(parcel.readInt() != 0, parcel.readInt() != 0,
                    AccountInfoSettingsNameDto.CREATOR.createFromParcel(parcel), parcel.readString())

            override fun newArray(size: Int): Array<AccountInfoSettingsDto?> = arrayOfNulls(size)
        }
    }
}
