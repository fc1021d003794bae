/*
 * Maps one menu item from JSON and flattens it into a Parcel. Each nullable non-string field is
 * written as an int presence flag (1 present, 0 null) followed by its value, and the creator reads
 * flags and values back in exactly that order, so any reordering shifts and corrupts every later
 * field.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.account.dto.AccountMenuItemTargetDto

data class AccountMenuItemDto(
    @field:SerializedName("name")
    private val name: String,
    @field:SerializedName("is_new")
    private val isNew: Boolean?,
    @field:SerializedName("target")
    private val target: AccountMenuItemTargetDto?,
    @field:SerializedName("track_code")
    private val trackCode: String?
) : Parcelable {
    class AccountMenuItemDtoCreator : Parcelable.Creator<AccountMenuItemDto> {
        override fun createFromParcel(parcel: Parcel) = AccountMenuItemDto(
            name = parcel.readString()!!,
            isNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            target = if (parcel.readInt() == 0) null else AccountMenuItemTargetDto.CREATOR.createFromParcel(
                parcel
            ),
            trackCode = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountMenuItemDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt((if (isNew != null) 1 else 0))
        if (isNew != null) out.writeInt((if (isNew) 1 else 0))
        out.writeInt((if (target != null) 1 else 0))
        // Delegates to the target's own writeToParcel; createFromParcel reads it back through
        // AccountMenuItemTargetDto.CREATOR.
        target?.writeToParcel(out, flags)
        out.writeString(trackCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountMenuItemDto> = AccountMenuItemDtoCreator()
    }
}
