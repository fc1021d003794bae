/*
 * Presenter for the agreement screen. Both legal links take their URL from authModel and open it
 * as an internal link through the superapp links bridge. continueSignUp records the funnel step
 * and then hands authResult to the router. The screen reports itself to stats as UNKNOWN.
 */
package com.vk.auth.signupagreement

import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.internal.AuthLibBridge.authModel
import com.vk.auth.internal.AuthLibBridge.context
import com.vk.auth.internal.AuthLibBridge.router
import com.vk.auth.main.AuthStatSender
import com.vk.auth.terms.TermsLinkListener
import com.vk.core.extensions.toUri
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.bridges.SuperappBridgeHelper

class SignUpAgreementPresenterImpl(
    private var termsAreConfirmed: Boolean
) : BaseAuthPresenter<AuthBaseScreenView>(), SignUpAgreementPresenter, TermsLinkListener {

    override val screen: AuthStatSender.Screen get() {
        return AuthStatSender.Screen.UNKNOWN
    }

    override fun openTermsOfService() {
        SuperappBridgeHelper.superappLinksBridge.openInternalLink(
            context = context,
            uri = authModel.termsOfServiceUrl().toUri()
        )
    }

    override fun openPrivacyPolicy() {
        SuperappBridgeHelper.superappLinksBridge.openInternalLink(
            context = context,
            uri = authModel.privacyPolicyUrl().toUri()
        )
    }

    override fun continueSignUp() {
        // The confirmation is recorded before navigation, so it is logged even if the router then
        // leaves this screen.
        RegistrationFunnel.onSignUpAgreementConfirmed()
        router.navigateNext(authResult)
    }
}
