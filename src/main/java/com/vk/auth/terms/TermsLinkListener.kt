package com.vk.auth.terms

/**
 * An interface letting the presenter to react to click events on the legal agreements.
 */
interface TermsLinkListener {

    /**
     * This is called when the user clicks the link to the "Terms of Service".
     */
    fun openTermsOfService()

    /**
     * This is called when the user clicks the link to the "Privacy Policy".
     */
    fun openPrivacyPolicy()

}
