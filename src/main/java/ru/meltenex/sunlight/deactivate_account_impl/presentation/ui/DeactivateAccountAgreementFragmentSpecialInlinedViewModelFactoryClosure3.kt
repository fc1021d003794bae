/*
 * Fetches the ViewModelStore of the owner the producer returns, calling the producer again on
 * every invocation.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeactivateAccountAgreementFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
