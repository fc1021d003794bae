/*
 * Supplies a ViewModelStore on demand by calling the owner producer on every invoke and returning
 * that owner's store.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WelreViaFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
