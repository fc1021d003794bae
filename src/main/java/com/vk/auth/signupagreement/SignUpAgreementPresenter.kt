/*
 * Presenter contract for the agreement screen: it handles the terms links and continuing sign-up.
 */
package com.vk.auth.signupagreement

import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.base.AuthBaseView
import com.vk.auth.terms.TermsLinkListener

interface SignUpAgreementPresenter : AuthBaseView<AuthBaseScreenView>, TermsLinkListener {

    fun continueSignUp()

}
