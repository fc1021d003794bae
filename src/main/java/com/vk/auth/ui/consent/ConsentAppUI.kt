/*
 * Pairs a consent app with whether the user currently has it selected.
 */
package com.vk.auth.ui.consent

data class ConsentAppUI(
    val consentApp: VkConsentScreenContract.Data.ConsentApp,
    val isSelected: Boolean
)
