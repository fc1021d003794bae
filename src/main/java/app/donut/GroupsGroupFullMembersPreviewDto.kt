/*
 * Carries a community's member-count preview, with optional friend count and optional lists of
 * friend and member user ids, and moves it across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the same field order: membersCount, then friendsCount,
 * friendsIds and membersIds, each nullable one prefixed with a presence int. A null field takes
 * one int of 0; a present one takes a 1 followed by its value. Any change to field order or
 * encoding must be made in both methods together, or every later field is read from the wrong
 * offset.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * @param membersCount - Community members count
 * @param friendsCount - Friends among community members
 * @param friendsIds - Friends ids among community members
 * @param membersIds - Community members ids
 */
public data class GroupsGroupFullMembersPreviewDto(
  @SerializedName("members_count")
  public val membersCount: Int,
  @SerializedName("friends_count")
  public val friendsCount: Int?,
  @SerializedName("friends_ids")
  public val friendsIds: List<UserId>?,
  @SerializedName("members_ids")
  public val membersIds: List<UserId>?,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Output order here is the contract that createFromParcel reads back field by field.
   */
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(membersCount)
    // A null count writes only 0, while a present count of 5 writes 1 then 5, so zero and absent
    // stay distinct.
    if (friendsCount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(friendsCount)
    }
    if (friendsIds == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The size is written before the items so the reader knows how many parcelables follow; an
      // empty list writes 1, 0 and no items.
      out.writeInt(friendsIds.size)
      // Each UserId goes through writeParcelable, so the reader must use readParcelable with a
      // class loader that can find UserId.
      friendsIds.forEach { out.writeParcelable(it, flags) }
    }
    if (membersIds == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(membersIds.size)
      membersIds.forEach { out.writeParcelable(it, flags) }
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsGroupFullMembersPreviewDto> =
        object : Parcelable.Creator<GroupsGroupFullMembersPreviewDto> {
      // Reads in the exact order written; each conditional reads the presence int first, and only
      // on a nonzero value reads the payload.
      public override fun createFromParcel(parcel: Parcel): GroupsGroupFullMembersPreviewDto =
          GroupsGroupFullMembersPreviewDto(
        membersCount = parcel.readInt(),
        friendsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        friendsIds = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
          // The !! assertion throws a NullPointerException if any list slot reads back as null, so
          // the element type stays non-null.
          parcel.readParcelable<UserId>(GroupsGroupFullMembersPreviewDto::class.java.classLoader)!!
        },
        membersIds = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
          parcel.readParcelable<UserId>(GroupsGroupFullMembersPreviewDto::class.java.classLoader)!!
        })

      public override fun newArray(size: Int): Array<GroupsGroupFullMembersPreviewDto?> =
          arrayOfNulls(size)
    }
  }
}
