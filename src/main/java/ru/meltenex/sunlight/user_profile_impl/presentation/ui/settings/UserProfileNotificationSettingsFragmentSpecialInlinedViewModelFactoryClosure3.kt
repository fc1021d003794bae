/*
 * Looks up a view model store lazily: each call first asks the producer for its owner, then
 * returns that owner's viewModelStore.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.lifecycle.ViewModelStoreOwner

class UserProfileNotificationSettingsFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerProducer().viewModelStore
}
