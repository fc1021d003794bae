/*
 * Holds one contact entry, with every field optional and defaulting to null. It is copied to and
 * from a Parcel in the order userId, desc, phone, email.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class GroupsContactsItemDto(
  @SerializedName("user_id")
  val userId: UserId? = null,
  @SerializedName("desc")
  val desc: String? = null,
  @SerializedName("phone")
  val phone: String? = null,
  @SerializedName("email")
  val email: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeParcelable records the class name along with the object. A null userId writes a null
    // marker, which readParcelable turns back into null.
    dest.writeParcelable(userId, flags)
    dest.writeString(desc)
    dest.writeString(phone)
    dest.writeString(email)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GroupsContactsItemDto> {
      override fun createFromParcel(source: Parcel) = GroupsContactsItemDto(
        userId = source.readParcelable(GroupsContactsItemDto::class.java.classLoader),
        desc = source.readString(),
        phone = source.readString(),
        email = source.readString()
      )

      override fun newArray(size: Int): Array<GroupsContactsItemDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
