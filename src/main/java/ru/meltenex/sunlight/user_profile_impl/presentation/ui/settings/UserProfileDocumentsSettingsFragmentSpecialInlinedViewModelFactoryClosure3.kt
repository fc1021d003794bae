/*
 * A function object that gets a ViewModelStore from whatever owner the stored producer returns.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserProfileDocumentsSettingsFragmentSpecialInlinedViewModelFactoryClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs again on each call, so nothing is cached here.
        return ownerProducer().viewModelStore
    }
}
