/*
 * Holds a group's ad-post settings, decoded from JSON by Gson: one required enabled flag plus
 * optional active state, cost, subject id, comment and editor access. writeToParcel flattens these
 * into ints and one string in a fixed order. CREATOR rebuilds them by reading that same order.
 * Nullable ints and booleans carry a leading 0 or 1 presence int, while the comment relies on
 * writeString's own handling of null.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsAdsPostsInfoDto(
    @SerializedName("enabled")
    private val enabled: Boolean,
    @SerializedName("active")
    private val active: Boolean?,
    @SerializedName("cost")
    private val cost: Int?,
    @SerializedName("subject_id")
    private val subjectId: Int?,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("editor_access")
    private val editorAccess: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // enabled is non-null, so it takes a single int with no presence int.
        parcel.writeInt(if (enabled) 1 else 0)
        // active true writes 1, 1; false writes 1, 0; null writes only 0.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cost)
        }
        if (subjectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectId)
        }
        // The comment sits between subjectId and editorAccess in both methods, and its position
        // must match on both sides.
        parcel.writeString(comment)
        if (editorAccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (editorAccess) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsAdsPostsInfoDto> =
            object : Parcelable.Creator<GroupsAdsPostsInfoDto> {
                override fun createFromParcel(parcel: Parcel) = GroupsAdsPostsInfoDto(
                    enabled = parcel.readInt() != 0,
                    active = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    cost = if (parcel.readInt() != 0) parcel.readInt() else null,
                    subjectId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    comment = parcel.readString(),
                    editorAccess = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )

                override fun newArray(size: Int) = arrayOfNulls<GroupsAdsPostsInfoDto>(size)
            }
    }
}
