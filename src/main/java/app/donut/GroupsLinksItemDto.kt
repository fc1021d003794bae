/*
 * Describes one community link entry, with every field optional and defaulting to null, and
 * serializes it to a Parcel in declaration order. Strings go through writeString, which carries
 * null itself, so they need no extra flag. The nullable Int and the two BaseBoolIntDto fields each
 * get a presence int before their payload. createFromParcel must read in the identical order, or a
 * string slot would be read where an int was written.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

/**
 * @param imageProcessing - Flag about image processing
 */
public data class GroupsLinksItemDto(
  @SerializedName("name")
  public val name: String? = null,
  @SerializedName("desc")
  public val desc: String? = null,
  @SerializedName("edit_title")
  public val editTitle: BaseBoolIntDto? = null,
  @SerializedName("id")
  public val id: Int? = null,
  @SerializedName("photo_100")
  public val photo100: String? = null,
  @SerializedName("photo_50")
  public val photo50: String? = null,
  @SerializedName("photo_base")
  public val photoBase: String? = null,
  @SerializedName("url")
  public val url: String? = null,
  @SerializedName("image_processing")
  public val imageProcessing: BaseBoolIntDto? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Parcel.writeString accepts null and readString returns it back, so name and desc need no
    // presence flag.
    out.writeString(name)
    out.writeString(desc)
    // The nested flag DTO writes its own fields inline after the 1 marker, so reading it needs
    // BaseBoolIntDto.CREATOR at the same point.
    if (editTitle == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      editTitle.writeToParcel(out, flags)
    }
    // An id of 0 writes 1 then 0, and a missing id writes only 0, keeping the two apart.
    if (id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(id)
    }
    out.writeString(photo100)
    out.writeString(photo50)
    out.writeString(photoBase)
    out.writeString(url)
    if (imageProcessing == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      imageProcessing.writeToParcel(out, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GroupsLinksItemDto> = object :
        Parcelable.Creator<GroupsLinksItemDto> {
      // Each read mirrors the write sequence; if one presence int were skipped, every later string
      // would be read from the wrong offset.
      public override fun createFromParcel(parcel: Parcel): GroupsLinksItemDto = GroupsLinksItemDto(
        name = parcel.readString(),
        desc = parcel.readString(),
        editTitle = if (parcel.readInt() == 0) null else BaseBoolIntDto.CREATOR.createFromParcel(parcel),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        photo100 = parcel.readString(),
        photo50 = parcel.readString(),
        photoBase = parcel.readString(),
        url = parcel.readString(),
        imageProcessing = if (parcel.readInt() == 0) null else BaseBoolIntDto.CREATOR.createFromParcel(parcel))

      public override fun newArray(size: Int): Array<GroupsLinksItemDto?> = arrayOfNulls(size)
    }
  }
}
