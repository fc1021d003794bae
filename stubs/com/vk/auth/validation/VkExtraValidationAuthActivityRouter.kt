// Stand-in (stubs/): the VK sign-in library's validation router of a sign-in activity (not in the first commit): the
// screens that a sign-in's errors lead to open through the sign-in activity's router (only in VkClientAuthActivity).
package com.vk.auth.validation

import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.screendata.VkEmailRequiredData
import authresult.AuthResult
import com.vk.auth.main.AuthActionsDelegate
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.validation.internal.InternalValidationData
import io.reactivex.rxjava3.core.Observable
import signupdata.AdditionalSignUpData

class VkExtraValidationAuthActivityRouter(private val activity: FragmentActivity) : ValidationFlowRouter {
    private val router get() = (activity as VkClientAuthActivity).router

    override fun showEmailRequired(emailRequiredData: VkEmailRequiredData) = router.openEmailRequired(emailRequiredData)

    override fun showBanned(banData: BanData) = router.openBanned(banData.banInfo)

    override fun showDeactivated(passportData: PassportData) =
        router.openPassportLogin(passportData.accessToken, passportData.authCredentials)

    /** The sign-up goes on in the activity's sign-up strategy; its sign-in's session goes to the sign-in listeners. */
    override fun showSignUp(additionalSignUpData: AdditionalSignUpData) =
        (activity as VkClientAuthActivity).signUpSession.strategy.onAuthInfoReceived(additionalSignUpData, object : AuthActionsDelegate {
            override fun onSignUp(sid: String, signUpData: SignUpData, authObservable: Observable<AuthResult>) = onAuth(authObservable)

            override fun onAuth(authObservable: Observable<AuthResult>) {
                authObservable.subscribe({ result ->
                    val session = app.auth3.AuthResult(result.accessToken, result.secret, result.userId, expiresIn = result.expiresInSec)
                    AuthLib.notifyListeners { it.onAuthResult(session) }
                }, { AuthLib.notifyListeners { it.onAdditionalSignUpError() } })
            }
        })

    /** The library's own phone check screen (the listed `PhoneValidationFragment`) is not built: opens nothing. */
    override fun showInternalValidation(data: InternalValidationData) = Unit
}
