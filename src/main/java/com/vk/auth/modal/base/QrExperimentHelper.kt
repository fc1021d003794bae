/*
 * Decides whether the QR screen offers account selection, using the multi-account session manager
 * and a feature toggle.
 */
package com.vk.auth.modal.base

import com.vk.core.util.createLazy
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver
import com.vk.superapp.multiaccount.api.AccountsProvider
import com.vk.superapp.multiaccount.api.MultiAccountApi
import com.vk.toggle.anonymous.SakFeatures
import experiments.ExperimentGate

class QrExperimentHelper : ExperimentGate {
    private val accounts: Lazy<AccountsProvider> = createLazy {
        DiContainer.getComponent(DiContextResolver.weakRefDiContext(this), MultiAccountApi::class.java).sessionManager
    }

    /**
     * Needs at least two stored accounts and the toggle on. The account count is checked first,
     * which triggers the lazy session-manager lookup.
     */
    fun isAccountSelectionEnabled(): Boolean {
        return accounts.value.accounts().size > 1 && SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION.hasFeatureEnabled()
    }
}
