/*
 * Holds a community's live-cover settings, with an enabled flag, an optional scalable flag and an
 * optional list of story id strings, and parcels them in that order. The required boolean becomes
 * 1 or 0, and the nullable boolean gets a presence int and then 1 or 0. The string list relies on
 * the Parcel's own list encoding, which handles null by itself.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param isEnabled - Info that covers are enabled.
 * @param isScalable - Info that covers are scalable.
 * @param storyIds - The covers array, represented with story ID strings.
 */
public data class GroupsLiveCoversDto(
  @SerializedName("is_enabled")
  public val isEnabled: Boolean,
  @SerializedName("is_scalable")
  public val isScalable: Boolean?,
  @SerializedName("story_ids")
  public val storyIds: List<String>?,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (isEnabled) 1 else 0)
    // Three states are kept: null writes 0, false writes 1 then 0, and true writes 1 then 1.
    if (isScalable == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (isScalable) 1 else 0)
    }
    // Parcel.writeStringList writes a negative length for null, and createStringArrayList returns
    // null in that case, so no separate presence flag is written here.
    out.writeStringList(storyIds)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsLiveCoversDto> =
        object : Parcelable.Creator<GroupsLiveCoversDto> {
      // The scalable read takes two ints when present and one when absent, which matches the
      // branches in writeToParcel.
      public override fun createFromParcel(parcel: Parcel): GroupsLiveCoversDto = GroupsLiveCoversDto(
        isEnabled = parcel.readInt() != 0,
        isScalable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        storyIds = parcel.createStringArrayList())

      public override fun newArray(size: Int): Array<GroupsLiveCoversDto?> = arrayOfNulls(size)
    }
  }
}
