/*
 * Resolves the store lazily: each call asks ownerProducer for its current owner and returns that
 * owner's ViewModelStore.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OnboardingPhoneFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val ownerStore: ViewModelStore = ownerProducer.invoke().viewModelStore
    return ownerStore
  }
}
