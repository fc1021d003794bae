/*
 * Describes an authentication target as an account profile type plus three login-mode flags, and
 * makes it Parcelable. writeToParcel writes the enum name and then each flag as 1 or 0, and
 * Creator reads them back in that same order. Only the direct-login flag is readable from outside.
 */
package auth.models

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.sdk.auth.AccountProfileType

data class AuthTarget(
    val accountProfileType: AccountProfileType = AccountProfileType.NORMAL,
    private val isDirectLogin: Boolean = false,
    private val isExchangeLogin: Boolean = false,
    private val isRestoreLogin: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<AuthTarget> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // valueOf throws when the stored name matches no constant, and readString()!! throws
            // on null.
            AuthTarget(
                accountProfileType = AccountProfileType.valueOf(readString()!!),
                isDirectLogin = readInt() != 0,
                isExchangeLogin = readInt() != 0,
                isRestoreLogin = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AuthTarget>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(accountProfileType.name)
        writeInt(if (isDirectLogin) 1 else 0)
        writeInt(if (isExchangeLogin) 1 else 0)
        writeInt(if (isRestoreLogin) 1 else 0)
    }

    override fun describeContents(): Int = 0

    val isDirectLoginEnabled: Boolean
        get() = isDirectLogin
}
