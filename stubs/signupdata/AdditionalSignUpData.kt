// Stand-in (stubs/): the VK sign-in SDK's AdditionalSignUpData (not in the first commit): what a sign-in that needs a
// sign-up first hands the sign-up strategy (SignUpStrategy.onAuthInfoReceived).
package signupdata

import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel

class AdditionalSignUpData(
    val requiredFields: List<SignUpField>,
    val sessionToken: String?,
    val signUpConfig: SignUpIncompleteFieldsModel? = null,
    val autoLogin: Boolean = false,
    val agreement: SignUpAgreementInfo? = null,
    val authMetaInfo: AuthMetaInfo? = null,
    val isForceSignUp: Boolean = false,
) {
    companion object {
        /** What a sign-in answered "sign-up needed" hands on (as AuthExceptionHandler builds it, without the meta info). */
        fun fromException(e: AuthException.NeedSignUpException) = AdditionalSignUpData(
            requiredFields = e.signUpFields,
            sessionToken = e.sid,
            signUpConfig = e.signUpIncompleteFieldsModel,
            isForceSignUp = e.isForceSignUp,
            agreement = SignUpAgreementInfo(e.isSignUpAgreementRequired, e.isAccountExisting),
        )
    }
}
