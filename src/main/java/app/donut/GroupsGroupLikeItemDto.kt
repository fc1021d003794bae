/*
 * Holds whether the current user liked a community, plus a nested friends-like summary, and
 * flattens both into one Parcel. The boolean is written as an int 1 or 0, and the nested object
 * then writes its own fields inline, with no presence flag, because friends is non-null.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Information about the community.
 *
 * @param isLiked - Information whether current user has liked.
 * @param friends - Groups like friends field.
 */
public data class GroupsGroupLikeItemDto(
  @SerializedName("is_liked")
  public val isLiked: Boolean,
  @SerializedName("friends")
  public val friends: GroupsGroupLikeItemFriendsDto,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (isLiked) 1 else 0)
    // The nested DTO writes straight into the same parcel, so its bytes follow the like flag
    // directly; createFromParcel must read them with the nested CREATOR in the same position.
    friends.writeToParcel(out, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsGroupLikeItemDto> =
        object : Parcelable.Creator<GroupsGroupLikeItemDto> {
      // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores.
      public override fun createFromParcel(parcel: Parcel): GroupsGroupLikeItemDto =
          GroupsGroupLikeItemDto(
        isLiked = parcel.readInt() != 0,
        friends = GroupsGroupLikeItemFriendsDto.CREATOR.createFromParcel(parcel))

      public override fun newArray(size: Int): Array<GroupsGroupLikeItemDto?> = arrayOfNulls(size)
    }
  }
}
