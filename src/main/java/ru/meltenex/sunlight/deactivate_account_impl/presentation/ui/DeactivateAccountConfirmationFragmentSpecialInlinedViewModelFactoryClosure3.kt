/*
 * Resolves the view model store lazily by calling the owner producer on each invoke and taking the
 * store of whatever owner it returns.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeactivateAccountConfirmationFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
