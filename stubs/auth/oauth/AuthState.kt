// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in state that
// AuthApi's sign-in calls start from.
package auth.oauth

import android.os.Parcelable
import auth.models.SignUpResult
import com.vk.auth.main.SignUpDataHolder
import com.vk.superapp.api.dto.auth.VkCheckSilentTokenStep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The credentials that AuthApi's sign-in calls start from.
 */
@Parcelize
class AuthState(val credentials: Credentials? = null, val sid: String? = null) : Parcelable {
    companion object {
        /** A new account's sign-in after its sign-up, by the sign-up's session and the login and password given. */
        fun forSignUp(
            result: SignUpResult, sid: String, phone: String?, password: String?, agreementChecked: Boolean,
            profileEntered: Boolean, smsAvailable: Boolean, dataHolder: SignUpDataHolder,
        ) = AuthState(password?.let { Credentials(phone.orEmpty(), it) }, sid)

        /** A sign-in by a confirmed phone's session, which may make the phone's account. */
        fun create(sid: String, login: String?, createUserFromLogin: Boolean) = AuthState(sid = sid)

        /** An existing account's sign-in by the confirmed session. */
        fun forExistingProfile(sid: String, login: String, autoLogin: Boolean) = AuthState(sid = sid)

        /** An existing account's sign-in after its agreement, by the confirmed session. */
        fun forAgreementAccepted(sid: String, login: String, agreementChecked: Boolean, profileEntered: Boolean) = AuthState(sid = sid)

        /** A sign-in by a confirmed phone's check session. */
        fun fromValidation(sid: String, phone: String) = AuthState(sid = sid)
    }

    /** The sign-in's extra request parameters and the silent token check's steps passed. */
    @IgnoredOnParcel
    val extraParams = mutableListOf<Pair<String, String>>()

    @IgnoredOnParcel
    val silentTokenSteps = mutableListOf<VkCheckSilentTokenStep>()

    fun addSilentTokenStep(step: VkCheckSilentTokenStep) {
        silentTokenSteps.add(step)
    }

    /** A sign-in by login and password. */
    @Parcelize
    class Credentials(val username: String, val password: String) : Parcelable
}
