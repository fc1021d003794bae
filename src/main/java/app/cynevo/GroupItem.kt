/*
 * Describes a group with a nested CyneVoInfo plus screen name, type, description, member count,
 * closed and member flags and an n_2 photo; it serialises to JSONObject through toJson and to a
 * Parcel, whose reading constructor must mirror writeToParcel's order.
 */
package app.cynevo

import android.os.Parcel
import android.os.Parcelable
import com.vk.superapp.api.dto.app.n_2
import org.json.JSONObject

data class GroupItem(
    val info: CyneVoInfo,
    val screenName: String,
    val closed: Int,
    val type: String,
    private val isMember: Int,
    val description: String,
    val membersCount: Int,
    val photo: n_2
) : Parcelable {

    /**
     * Read-only public view of the private isMember value.
     */
    val member: Int
        get() = isMember

    /**
     * The is_closed key takes this item's own closed, not info's; is_member appears only when
     * send_is_member is true.
     */
    fun toJson(send_is_member: Boolean): JSONObject {
        val json = JSONObject()
        json.put("id", info.id)
        json.put("name", info.name)
        json.put("screen_name", screenName)
        json.put("is_closed", closed)
        json.put("type", type)
        json.put("description", description)
        json.put("members_count", membersCount)
        if (send_is_member) json.put("is_member", isMember)
        // Each element of photo.c() adds one key built from its width, so width 100 yields
        // photo_100, the key CyneVoInfo.fromJson reads; equal widths overwrite earlier entries.
        for (i in photo.c()) json.put("photo_" + i.width, i.b())
        return json
    }

    /**
     * The label reads CyneVoShortInfo, so logs carrying that name come from here.
     */
    override fun toString(): String {
        return "CyneVoShortInfo(info=$info, screenName=$screenName, isClosed=$closed, type=$type, " +
            "isMember=$isMember, description=$description, membersCount=$membersCount, photo=$photo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(info, flags)
        dest.writeString(screenName)
        dest.writeInt(closed)
        dest.writeString(type)
        dest.writeInt(isMember)
        dest.writeString(description)
        dest.writeInt(membersCount)
        dest.writeParcelable(photo, flags)
    }

    /**
     * Reads fields in writeToParcel's order; a null info, string or photo throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CyneVoInfo::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(n_2::class.java.classLoader)!!
    )

    class Creator : Parcelable.Creator<GroupItem> {
        override fun createFromParcel(source: Parcel): GroupItem {
            return GroupItem(source)
        }

        override fun newArray(size: Int): Array<GroupItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
