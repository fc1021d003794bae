/*
 * Carries a single flag from the JSON key is_author_exists and passes it through a Parcel as one
 * int.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsAuthorsMarketplaceDto(
  @SerializedName("is_author_exists")
  val isAuthorExists: Boolean
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
    dest.writeInt(if (isAuthorExists) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GroupsAuthorsMarketplaceDto> {
      override fun createFromParcel(source: Parcel) = GroupsAuthorsMarketplaceDto(
        isAuthorExists = source.readInt() != 0
      )

      override fun newArray(size: Int): Array<GroupsAuthorsMarketplaceDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
