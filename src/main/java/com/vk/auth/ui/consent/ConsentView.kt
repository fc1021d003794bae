/*
 * Declares what a consent screen view must show: loading and error states, scopes, service details
 * with policy links, selectable apps, and dismissal.
 */
package com.vk.auth.ui.consent

import com.vk.auth.main.PolicyLink

interface ConsentView {
    fun setConsentDescription(description: String?)
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showScopes(scopes: List<ScopeUI>)
    fun dismissScreen()
    fun showServiceInfo(serviceName: String, serviceIcon: ServiceIcon, miniApp: Boolean, customLinkProvider: () -> List<PolicyLink>)
    fun showConsentApps(apps: List<ConsentAppUI>)
}
