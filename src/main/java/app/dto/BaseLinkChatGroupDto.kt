/*
 * Carries a chat group's id, name and optional screen name, parsed from JSON by Gson through the
 * SerializedName keys and flattened into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: id, then name, then screenName.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class BaseLinkChatGroupDto(
    @SerializedName("id")
    val id: UserId,
    @SerializedName("name")
    val name: String,
    @SerializedName("screen_name")
    val screenName: String?
) : Parcelable {

    class Creator : Parcelable.Creator<BaseLinkChatGroupDto> {
        override fun createFromParcel(parcel: Parcel): BaseLinkChatGroupDto {
            // The id and name are forced non-null with !!, so a parcel that holds null for either
            // one throws here. Only screenName may come back null.
            return BaseLinkChatGroupDto(
                (parcel.readParcelable<UserId>(BaseLinkChatGroupDto::class.java.classLoader))!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseLinkChatGroupDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.id, flags)
        parcel.writeString(this.name)
        parcel.writeString(this.screenName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseLinkChatGroupDto> = Creator()
    }
}
