/*
 * Declares the user-driven events and setup calls that a consent screen forwards to its handler,
 * from link and button clicks to app toggles.
 */
package com.vk.auth.ui.consent

import com.vk.auth.main.LegalInfoOpenerDelegate

interface ConsentUserActions {
    fun setLegalInfoOpenerDelegate(legalInfoOpenerDelegate: LegalInfoOpenerDelegate)
    fun onLinkClicked(link: String)
    fun onBackClicked()
    fun onAcceptClicked()
    fun showConsentData(consentData: VkConsentScreenContract.Data)
    fun onScreenStarted()
    fun onAppToggled(app: ConsentAppUI)
}
