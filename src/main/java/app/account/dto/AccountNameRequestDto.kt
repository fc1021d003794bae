/*
 * Describes a name-change request as returned in JSON, with every field optional and defaulting to
 * null. It round-trips through a Parcel by writing fields in declaration order: strings go through
 * writeString, which carries null by itself, while the nullable Int and the status object are each
 * preceded by an int presence flag. createFromParcel must mirror that sequence exactly.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.account.dto.AccountNameRequestStatusDto

data class AccountNameRequestDto(
    @field:SerializedName("first_name")
    private val firstName: String? = null,
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("last_name")
    private val lastName: String? = null,
    @field:SerializedName("status")
    private val status: AccountNameRequestStatusDto? = null,
    @field:SerializedName("lang")
    private val lang: String? = null,
    @field:SerializedName("link_href")
    private val linkHref: String? = null,
    @field:SerializedName("link_label")
    private val linkLabel: String? = null
) : Parcelable {
    class AccountNameRequestDtoCreator : Parcelable.Creator<AccountNameRequestDto> {
        override fun createFromParcel(parcel: Parcel) = AccountNameRequestDto(
            firstName = parcel.readString(),
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            lastName = parcel.readString(),
            status = if (parcel.readInt() == 0) null else AccountNameRequestStatusDto.CREATOR.createFromParcel(
                parcel
            ),
            lang = parcel.readString(),
            linkHref = parcel.readString(),
            linkLabel = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountNameRequestDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeInt((if (id != null) 1 else 0))
        if (id != null) out.writeInt(id)
        out.writeString(lastName)
        out.writeInt((if (status != null) 1 else 0))
        // The status body follows its flag only when present, and is read back through
        // AccountNameRequestStatusDto.CREATOR.
        status?.writeToParcel(out, flags)
        out.writeString(lang)
        out.writeString(linkHref)
        out.writeString(linkLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountNameRequestDto> = AccountNameRequestDtoCreator()
    }
}
