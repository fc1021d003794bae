/*
 * Supplies a ViewModelStore lazily by asking the owner producer for its owner and returning that
 * owner's store.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OnboardingConfirmCodeFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    /**
     * The producer is called again each time; neither the owner nor the store is cached.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
