/*
 * Holds the text of a work group details block (title, button label, icon name and description)
 * and writes it to a Parcel as four strings in a fixed order, which createFromParcel reads back in
 * the same order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsWorkGroupInfoDetailsDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("button_title")
    val buttonTitle: String,
    @SerializedName("icon_name")
    val iconName: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the two required titles are written the same way as the
        // optional fields; only the reader decides which ones may be null.
        parcel.writeString(title)
        parcel.writeString(buttonTitle)
        parcel.writeString(iconName)
        parcel.writeString(description)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsWorkGroupInfoDetailsDto> = object : android.os.Parcelable.Creator<GroupsWorkGroupInfoDetailsDto> {
            override fun createFromParcel(parcel: Parcel): GroupsWorkGroupInfoDetailsDto {
                // title and buttonTitle are non-nullable, so a null read for either throws through
                // !!, while iconName and description keep null.
                return GroupsWorkGroupInfoDetailsDto(
                    title = parcel.readString()!!,
                    buttonTitle = parcel.readString()!!,
                    iconName = parcel.readString(),
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsWorkGroupInfoDetailsDto?>(size)
        }
    }
}
