/*
 * Holds two group admin flags, one required and one optional, and copies them through a Parcel.
 * The required flag is a single int. The optional one is a presence int followed, when present, by
 * its value, and createFromParcel reverses this.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class GroupsVkAdminStatusDto(
    @SerializedName("can_see_banner")
    val canSeeBanner: Boolean,
    @SerializedName("is_installed")
    val isInstalled: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canSeeBanner) 1 else 0)
        if (isInstalled == null) {
            // Null writes only the 0 marker, so the reader does not consume a second int.
            parcel.writeInt(0)
        } else {
            // writes the presence flag followed by the value
            BooleanParcelWriter.writeBoolean(parcel, 1, isInstalled)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsVkAdminStatusDto> = object : android.os.Parcelable.Creator<GroupsVkAdminStatusDto> {
            override fun createFromParcel(parcel: Parcel): GroupsVkAdminStatusDto {
                // Example: isInstalled false is read as marker 1 then value 0, while null is read
                // as marker 0 alone.
                return GroupsVkAdminStatusDto(
                    canSeeBanner = parcel.readInt() != 0,
                    isInstalled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsVkAdminStatusDto?>(size)
        }
    }
}
