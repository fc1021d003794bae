/*
 * Turns a producer of a ViewModelStoreOwner into a function that yields that owner's
 * ViewModelStore, calling the producer again on every invocation.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserProfileFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
