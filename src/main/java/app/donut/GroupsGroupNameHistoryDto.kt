/*
 * Holds a page of a community's name history, with a has-more flag and an optional list of history
 * actions, and round-trips it through a Parcel. The flag is stored as 1 or 0; the list is stored
 * as a presence int, then a size, then each action written inline by its own writeToParcel.
 * Reading mirrors this by calling the action CREATOR once per element.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsGroupNameHistoryActionDto

/**
 * Object with information about a club name.
 *
 * @param hasMore - Has more
 * @param history - History
 */
public data class GroupsGroupNameHistoryDto(
  @SerializedName("has_more")
  public val hasMore: Boolean,
  @SerializedName("history")
  public val history: List<GroupsGroupNameHistoryActionDto>?,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (hasMore) 1 else 0)
    // Null history writes a single 0 and nothing else; an empty list writes 1 then 0, so the two
    // cases survive the round trip apart.
    if (history == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(history.size)
      // Actions are written inline rather than via writeParcelable, so no class name is stored and
      // the reader must call GroupsGroupNameHistoryActionDto.CREATOR directly.
      history.forEach { it.writeToParcel(out, flags) }
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsGroupNameHistoryDto> =
        object : Parcelable.Creator<GroupsGroupNameHistoryDto> {
      public override fun createFromParcel(parcel: Parcel): GroupsGroupNameHistoryDto =
          GroupsGroupNameHistoryDto(
        hasMore = parcel.readInt() != 0,
        history = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
          // Each call consumes exactly one action's bytes, advancing the parcel to the next
          // element.
          GroupsGroupNameHistoryActionDto.CREATOR.createFromParcel(parcel)
        })

      public override fun newArray(size: Int): Array<GroupsGroupNameHistoryDto?> = arrayOfNulls(size)
    }
  }
}
