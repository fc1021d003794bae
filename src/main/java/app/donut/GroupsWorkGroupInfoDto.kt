/*
 * Holds a work group info entry with a required title, an optional icon name and optional nested
 * details, and copies it through a Parcel. The strings are written directly. details is written as
 * a presence int and, when non-null, its own fields inline through its writeToParcel rather than
 * through writeParcelable.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsWorkGroupInfoDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon_name")
    val iconName: String?,
    @SerializedName("details")
    val details: GroupsWorkGroupInfoDetailsDto?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconName)
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inline writing stores no class name, so the reader must already know the type and
            // calls the details CREATOR directly.
            details.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsWorkGroupInfoDto> = object : android.os.Parcelable.Creator<GroupsWorkGroupInfoDto> {
            override fun createFromParcel(parcel: Parcel): GroupsWorkGroupInfoDto {
                // title must be non-null in the parcel, or the !! throws.
                return GroupsWorkGroupInfoDto(
                    title = parcel.readString()!!,
                    iconName = parcel.readString(),
                    details = if (parcel.readInt() == 0) null else GroupsWorkGroupInfoDetailsDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsWorkGroupInfoDto?>(size)
        }
    }
}
