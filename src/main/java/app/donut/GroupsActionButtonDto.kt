/*
 * Holds a group action button read from JSON by its Gson field names, and copies it through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order. That order is the enabled flag, then each nullable nested object as an int presence
 * marker (0 for null, 1 otherwise) followed by its own parcel data, then the title.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsActionButtonActionTypeDto

data class GroupsActionButtonDto(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("action_type")
    val actionType: GroupsActionButtonActionTypeDto?,
    @SerializedName("target")
    val target: GroupsActionButtonTargetDto?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        if (actionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actionType.writeToParcel(parcel, flags)
        }
        if (target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            target.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsActionButtonDto> = object : android.os.Parcelable.Creator<GroupsActionButtonDto> {
            override fun createFromParcel(parcel: Parcel): GroupsActionButtonDto {
                // Kotlin evaluates these named arguments in the order they are written, which
                // matches the write order; reordering them would shift every later read.
                return GroupsActionButtonDto(
                    isEnabled = parcel.readInt() != 0,
                    actionType = if (parcel.readInt() == 0) null else GroupsActionButtonActionTypeDto.CREATOR.createFromParcel(parcel),
                    target = if (parcel.readInt() == 0) null else GroupsActionButtonTargetDto.CREATOR.createFromParcel(parcel),
                    title = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsActionButtonDto?>(size)
        }
    }
}
