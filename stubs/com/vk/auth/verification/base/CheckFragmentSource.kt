// Stand-in (stubs/): the VK sign-in library's source of a code check screen (not in the first commit), parcelled in
// its arguments: a check's info (CodeCheckInfo) or the server's verification screen data.
package com.vk.auth.verification.base

import android.os.Parcelable
import auth.oauth.AuthState
import com.vk.auth.screendata.AuthScreenData
import kotlinx.parcelize.Parcelize

abstract class CheckFragmentSource : Parcelable {
    /** A check that the server's verification screen data asked for. */
    @Parcelize
    data class VerificationResultSource(val verificationScreenData: AuthScreenData) : CheckFragmentSource() {
        val screenData: AuthScreenData get() = verificationScreenData
    }

    /** A sign-in's code check (its credentials' login may restore access). */
    @Parcelize
    data class AuthStateSource(val authState: AuthState) : CheckFragmentSource()

    /** A phone's check (OTPCheckFragment.createPhoneArgs). */
    @Parcelize
    data class PhoneSource(val phone: String?, val isAuth: Boolean, val isFromDialog: Boolean) : CheckFragmentSource()

    /** The server's verification screen data without its validation answer. */
    @Parcelize
    data class VerificationScreenDataSource(val verificationScreenData: AuthScreenData) : CheckFragmentSource()
}
