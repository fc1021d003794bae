/*
 * Lets a listed user travel in a Parcel: writeToParcel writes the id, first name and last name in
 * that order, and CREATOR reads them back in the same order, so both sides must change together.
 */
package user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/** A VK user as the API lists one, for example among a community's friends: id and name. */
data class UserDto(
    @SerializedName("id")
    val id: UserId,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(id, flags)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDto> = object : Parcelable.Creator<UserDto> {
            // The id must come back non-null or this throws; either name may come back null.
            override fun createFromParcel(parcel: Parcel): UserDto = UserDto(
                parcel.readParcelable(UserId::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<UserDto?> = arrayOfNulls(size)
        }
    }
}
