/*
 * Describes a custom side-menu item with an optional icon, title and action, mapped by Gson and
 * carried in a Parcel. The icon has a 0/1 presence flag before its own fields, the title is a
 * nullable string, and the action is a nested Parcelable; the creator reads all three back in that
 * order.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.dto.AccountInfoSideMenuAction
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.account.dto.AccountInfoSideMenuCustomItemIconDto

data class AccountInfoSideMenuCustomItemDto(
    @SerializedName("icon")
    val icon: AccountInfoSideMenuCustomItemIconDto? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("action")
    val action: AccountInfoSideMenuAction? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.icon.writeToParcel(out, flags)
        }
        out.writeString(this.title)
        // writeParcelable also records the action's class name, and stores a null action as a
        // marker that readParcelable turns back into null.
        out.writeParcelable(this.action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoSideMenuCustomItemDto> =
            object : Parcelable.Creator<AccountInfoSideMenuCustomItemDto> {
                override fun createFromParcel(parcel: Parcel): AccountInfoSideMenuCustomItemDto =
                    AccountInfoSideMenuCustomItemDto(
                        if (parcel.readInt() == 0) null else AccountInfoSideMenuCustomItemIconDto.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readParcelable<AccountInfoSideMenuAction>(AccountInfoSideMenuCustomItemDto::class.java.classLoader))

                override fun newArray(size: Int): Array<AccountInfoSideMenuCustomItemDto?> = arrayOfNulls(size)
            }
    }
}
