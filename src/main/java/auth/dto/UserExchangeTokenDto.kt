/*
 * One user's exchange-token record: a user id, an optional profile type, an optional common token
 * and an optional list of tier tokens. writeToParcel writes userId and profileType with
 * writeParcelable, commonToken as a string, and tierTokens as a flag, then a size, then the
 * elements inline. The creator reads these back in the same order. toString hides the common
 * token's value.
 */
package auth.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.users.dto.UsersUserProfileTypeDto
import com.vk.dto.common.id.UserId
import kotlinx.parcelize.parcelableCreator

data class UserExchangeTokenDto(
    @SerializedName("user_id")
    val userId: UserId,
    @SerializedName("profile_type")
    val profileType: UsersUserProfileTypeDto?,
    @SerializedName("common_token")
    val commonToken: String?,
    @SerializedName("tier_tokens")
    val tierTokens: List<AuthExchangeTokenDto>?,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeParcelable stores the object's class name before its contents, which is why the
            // reader uses readParcelable with a class loader.
            writeParcelable(userId, flags)
            writeParcelable(profileType, flags)
            writeString(commonToken)
            // A leading 0 marks a null list, 1 a present one followed by its size
            if (tierTokens == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tierTokens.size)
                for (token in tierTokens) {
                    // Elements are written without a class name. The reader therefore obtains
                    // AuthExchangeTokenDto's creator through kotlinx.parcelize's
                    // parcelableCreator.
                    token.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present commonToken is printed as "***" and an absent one as null, so logs show only
     * whether the token exists.
     */
    override fun toString(): String =
        "AuthUserExchangeTokenDto(userId=$userId, profileType=$profileType, commonToken=${if (commonToken != null) "***" else null}" +
            ", tierTokens=$tierTokens)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserExchangeTokenDto> = UserExchangeTokenDtoCreator()
    }

    class UserExchangeTokenDtoCreator : Parcelable.Creator<UserExchangeTokenDto> {
        override fun createFromParcel(source: Parcel): UserExchangeTokenDto =
            with(source) {
                UserExchangeTokenDto(
                    userId = readParcelable<UserId>(UserExchangeTokenDto::class.java.classLoader)!!,
                    profileType = readParcelable<UsersUserProfileTypeDto>(UserExchangeTokenDto::class.java.classLoader),
                    commonToken = readString(),
                    tierTokens = if (readInt() == 0) {
                        null
                    } else {
                        // For example, the ints 1 and 3 lead to three inline AuthExchangeTokenDto
                        // reads, while a 0 yields null.
                        val size = readInt()
                        val list = ArrayList<AuthExchangeTokenDto>(size)
                        repeat(size) {
                            list.add(parcelableCreator<AuthExchangeTokenDto>().createFromParcel(this))
                        }
                        list
                    },
                )
            }

        override fun newArray(size: Int): Array<UserExchangeTokenDto?> =
            arrayOfNulls(size)
    }
}
