/*
 * Holds the list of per-user exchange-token records that Gson reads from the
 * "users_exchange_tokens" JSON key, and carries that list between Android components through a
 * Parcel. writeToParcel writes a presence flag, then the list size, then each element through
 * UserExchangeTokenDto's own writer. The nested creator reads the same values in the same order,
 * so any change to one side must be made to the other.
 */
package auth.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetExchangeTokenResponseDto(
    @SerializedName("users_exchange_tokens")
    val usersExchangeTokens: List<UserExchangeTokenDto>? = null,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A leading 0 marks a null list, 1 a present one followed by its size
            if (usersExchangeTokens == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(usersExchangeTokens.size)
                for (token in usersExchangeTokens) {
                    // Each element is written inline without a class header, so the reader must
                    // call UserExchangeTokenDto.CREATOR directly rather than readParcelable.
                    token.writeToParcel(this, flags)
                }
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "AuthGetExchangeTokenResponseDto(usersExchangeTokens=$usersExchangeTokens)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetExchangeTokenResponseDto> = ExchangeTokenResponseCreator()
    }

    class ExchangeTokenResponseCreator : Parcelable.Creator<GetExchangeTokenResponseDto> {
        override fun createFromParcel(source: Parcel): GetExchangeTokenResponseDto =
            with(source) {
                GetExchangeTokenResponseDto(
                    usersExchangeTokens = if (readInt() == 0) {
                        null
                    } else {
                        // For example, a flag of 1 followed by a size of 2 makes two calls to
                        // UserExchangeTokenDto.CREATOR. A flag of 0 yields null, and no size is
                        // read.
                        val size = readInt()
                        val list = ArrayList<UserExchangeTokenDto>(size)
                        repeat(size) {
                            list.add(UserExchangeTokenDto.CREATOR.createFromParcel(this))
                        }
                        list
                    },
                )
            }

        override fun newArray(size: Int): Array<GetExchangeTokenResponseDto?> =
            arrayOfNulls(size)
    }
}
