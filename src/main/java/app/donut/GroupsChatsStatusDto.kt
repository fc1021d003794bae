/*
 * Holds a group's chat settings and counts and writes them to a Parcel field by field. Each
 * nullable field is written as a presence int, followed by the value only when it is present.
 * createFromParcel reads that same layout back in the same order, so adding or reordering a field
 * means changing both sides together.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsChatsStatusDto(
  @SerializedName("is_enabled")
  val isEnabled: Boolean,
  @SerializedName("count")
  val count: Int,
  @SerializedName("activity_count")
  val activityCount: Int?,
  @SerializedName("can_manage")
  val canManage: Boolean?,
  @SerializedName("can_create")
  val canCreate: Boolean?,
  @SerializedName("can_create_regular_chat")
  val canCreateRegularChat: Boolean?,
  @SerializedName("can_create_donut_chat")
  val canCreateDonutChat: Boolean?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isEnabled) 1 else 0)
    dest.writeInt(count)
    // This is the presence marker: 0 alone means null, and 1 is followed by the value. For
    // activityCount = 7 the parcel gets 1 then 7; for null it gets only 0.
    if (activityCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(activityCount)
    }
    // Nullable booleans take two ints when present. canManage = false writes 1, 0; true writes 1,
    // 1; null writes just 0.
    if (canManage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (canManage) 1 else 0)
    }
    if (canCreate == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (canCreate) 1 else 0)
    }
    if (canCreateRegularChat == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (canCreateRegularChat) 1 else 0)
    }
    if (canCreateDonutChat == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (canCreateDonutChat) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GroupsChatsStatusDto> {
      override fun createFromParcel(source: Parcel) = GroupsChatsStatusDto(
        isEnabled = source.readInt() != 0,
        count = source.readInt(),
        activityCount = if (source.readInt() == 0) {
          null
        } else {
          source.readInt()
        },
        canManage = if (source.readInt() == 0) {
          null
        } else {
          source.readInt() != 0
        },
        canCreate = if (source.readInt() == 0) {
          null
        } else {
          source.readInt() != 0
        },
        canCreateRegularChat = if (source.readInt() == 0) {
          null
        } else {
          source.readInt() != 0
        },
        canCreateDonutChat = if (source.readInt() == 0) {
          null
        } else {
          source.readInt() != 0
        }
      )

      override fun newArray(size: Int): Array<GroupsChatsStatusDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
