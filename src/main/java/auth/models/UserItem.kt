/*
 * Describes a user account with its id, exchange token, names, contacts, avatar, notification
 * count, profile type and last login time, and makes it Parcelable. writeToParcel and Creator must
 * keep the same field order, and the profile type travels as its integer code. Three getters
 * derive display values from the fields.
 */
package auth.models

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.sdk.auth.AccountProfileType
import com.vk.dto.common.id.UserId

data class UserItem(
    val userId: UserId,
    val exchangeToken: String,
    val firstName: String,
    private val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val avatar: String?,
    val notificationsCount: Int,
    val profileType: AccountProfileType,

    val lastLogInTimeStamp: Long = 0L
) : Parcelable {
    class Creator : Parcelable.Creator<UserItem> {
        override fun createFromParcel(parcel: Parcel): UserItem {
            // Reads in the order writeToParcel writes. userId, exchangeToken, firstName and
            // profileType are force-unwrapped, so a missing value throws, while the other strings
            // may stay null.
            return UserItem(
                userId = parcel.readParcelable<UserId>(UserId::class.java.classLoader)!!,
                exchangeToken = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString(),
                phone = parcel.readString(),
                email = parcel.readString(),
                avatar = parcel.readString(),
                notificationsCount = parcel.readInt(),
                profileType = AccountProfileType.a(parcel.readInt())!!,
                lastLogInTimeStamp = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(userId, 0)
        dest.writeString(exchangeToken)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(avatar)
        dest.writeInt(notificationsCount)
        dest.writeInt(profileType.code)
        dest.writeLong(lastLogInTimeStamp)
    }

    override fun describeContents(): Int = 0

    /**
     * Appends lastName only when it has non-blank text. For example, "Ann" with " " gives "Ann",
     * and "Ann" with "Lee" gives "Ann Lee".
     */
    val fullName: String
        get() = if (lastName.isNullOrBlank()) {
            firstName
        } else {
            "$firstName $lastName"
        }

    /**
     * Checks emptiness, not blankness as fullName does, so a phone of " " counts as present.
     */
    val hasPhone: Boolean
        get() = phone?.isNotEmpty() == true

    val hasEmail: Boolean
        get() = email?.isNotEmpty() == true
}
