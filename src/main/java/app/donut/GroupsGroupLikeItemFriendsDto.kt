/*
 * Holds a like count and a non-null list of friend user ids and serializes them to a Parcel as the
 * count, the list size and then each id as a parcelable. Because preview cannot be null, no
 * presence flag is written, unlike the nullable lists in sibling DTOs. The reader rebuilds the
 * list by reading the size and then that many UserId parcelables.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * @param count - Information about the number of a community likes
 * @param preview - Preview of friends' user ids
 */
public data class GroupsGroupLikeItemFriendsDto(
  @SerializedName("count")
  public val count: Int,
  @SerializedName("preview")
  public val preview: List<UserId>,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(count)
    // The size prefix is what lets List(size) on the read side know how many elements to pull; for
    // two ids this writes count, 2, id, id.
    out.writeInt(preview.size)
    preview.forEach { out.writeParcelable(it, flags) }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsGroupLikeItemFriendsDto> =
        object : Parcelable.Creator<GroupsGroupLikeItemFriendsDto> {
      public override fun createFromParcel(parcel: Parcel): GroupsGroupLikeItemFriendsDto =
          GroupsGroupLikeItemFriendsDto(
        count = parcel.readInt(),
        preview = List(parcel.readInt()) {
          // The non-null assertion throws if a slot comes back null, matching the non-null element
          // type of preview.
          parcel.readParcelable<UserId>(GroupsGroupLikeItemFriendsDto::class.java.classLoader)!!
        })

      public override fun newArray(size: Int): Array<GroupsGroupLikeItemFriendsDto?> =
          arrayOfNulls(size)
    }
  }
}
