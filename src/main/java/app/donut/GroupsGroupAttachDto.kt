/*
 * Holds an attached group's id, text, status, size and favourite flag. They are written to a
 * Parcel as int, string, string, int, int, and createFromParcel reads them back in the same order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsGroupAttachDto(
  @SerializedName("id")
  val id: Int,
  @SerializedName("text")
  val text: String,
  @SerializedName("status")
  val status: String,
  @SerializedName("size")
  val size: Int,
  @SerializedName("is_favorite")
  val isFavorite: Boolean
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(text)
    dest.writeString(status)
    dest.writeInt(size)
    // isFavorite becomes 1 or 0, and any nonzero int reads back as true.
    dest.writeInt(if (isFavorite) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GroupsGroupAttachDto> {
      override fun createFromParcel(source: Parcel) = GroupsGroupAttachDto(
        id = source.readInt(),
        text = source.readString() as String,
        status = source.readString() as String,
        size = source.readInt(),
        isFavorite = source.readInt() != 0
      )

      override fun newArray(size: Int): Array<GroupsGroupAttachDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
