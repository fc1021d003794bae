/*
 * Holds a group's friend count, the ids of previewed friends and an optional list of friend
 * profiles, filled by Gson and passed as a Parcelable. Each id goes through writeParcelable, so it
 * carries its own class details and is read back with this class's loader. Profiles are written
 * inline and rebuilt by their CREATOR. Both lists are preceded by their size, and the profile list
 * is also preceded by a presence flag.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

public data class GroupsGroupFriendsDto(
    @SerializedName("count")
    private val count: Int,
    @SerializedName("preview")
    private val preview: List<UserId>,
    @SerializedName("preview_profiles")
    private val previewProfiles: List<GroupsGroupFriendPreviewProfileDto>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count is stored as given and is never compared with the size of the preview list.
        out.writeInt(this.count)
        out.writeInt(this.preview.size)
        for (item in this.preview) {
            out.writeParcelable(item, flags)
        }
        if (this.previewProfiles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.previewProfiles.size)
            for (item in this.previewProfiles) {
                item.writeToParcel(out, flags)
            }
        }
    }

    public companion object CREATOR : Parcelable.Creator<GroupsGroupFriendsDto> {
        override fun createFromParcel(parcel: Parcel): GroupsGroupFriendsDto {
            val count = parcel.readInt()
            val previewSize = parcel.readInt()
            // Elements are added as read, without null checks
            val preview = ArrayList<UserId?>(previewSize)
            for (i in 0 until previewSize) {
                // readParcelable may return null, which is why the list is typed UserId?.
                preview.add(parcel.readParcelable(GroupsGroupFriendsDto::class.java.classLoader))
            }
            val previewProfiles: ArrayList<GroupsGroupFriendPreviewProfileDto>?
            if (parcel.readInt() == 0) {
                previewProfiles = null
            } else {
                val profilesSize = parcel.readInt()
                // For example, the ints 1, 2 followed by two profiles give a two-element list, and
                // a lone 0 gives null.
                previewProfiles = ArrayList(profilesSize)
                for (i in 0 until profilesSize) {
                    previewProfiles.add(GroupsGroupFriendPreviewProfileDto.CREATOR.createFromParcel(parcel))
                }
            }
            // The cast only retypes the list to the non-null element type the constructor takes
            // and checks no element.
            @Suppress("UNCHECKED_CAST")
            return GroupsGroupFriendsDto(count, preview as List<UserId>, previewProfiles)
        }
        override fun newArray(size: Int): Array<GroupsGroupFriendsDto?> = arrayOfNulls(size)
    }
}
