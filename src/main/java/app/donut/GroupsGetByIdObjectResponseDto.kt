/*
 * Wraps the groups and profiles lists of a get-by-id response and passes both through a Parcel.
 * Each list is written as a flag int, 0 for a null list. Otherwise the reader expects the flag 1,
 * then an element count, then the elements, each decoded by its own CREATOR. groups comes before
 * profiles on both sides.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsGroupFullDto

data class GroupsGetByIdObjectResponseDto(
  @SerializedName("groups")
  val groups: List<GroupsGroupFullDto>? = null,
  @SerializedName("profiles")
  val profiles: List<GroupsProfileItemDto>? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (groups == null) {
      dest.writeInt(0)
    } else {
      // The reader treats a nonzero first int as present and then reads a count. This call
      // therefore has to emit the 1 passed here and the list size before the elements.
      ParcelListWriter.writeList(dest, 1, groups).forEach {
        it.writeToParcel(dest, flags)
      }
    }
    if (profiles == null) {
      dest.writeInt(0)
    } else {
      ParcelListWriter.writeList(dest, 1, profiles).forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GroupsGetByIdObjectResponseDto> {
      override fun createFromParcel(source: Parcel): GroupsGetByIdObjectResponseDto = GroupsGetByIdObjectResponseDto(
        groups = if (source.readInt() == 0) {
          null
        } else {
          // The ArrayList is presized to count, so a count of 0 yields an empty list rather than
          // null.
          source.readInt().let { count ->
            ArrayList<GroupsGroupFullDto>(count).also { list ->
              repeat(count) {
                ParcelableListReader.readCreatorInto(
                  GroupsGroupFullDto.CREATOR,
                  source, list, it, 1
                )
              }
            }
          }
        },
        profiles = if (source.readInt() == 0) {
          null
        } else {
          source.readInt().let { count ->
            ArrayList<GroupsProfileItemDto>(count).also { list ->
              repeat(count) {
                ParcelableListReader.readCreatorInto(
                  GroupsProfileItemDto.CREATOR,
                  source, list, it, 1
                )
              }
            }
          }
        }
      )

      override fun newArray(size: Int): Array<GroupsGetByIdObjectResponseDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
