/*
 * Returns the ViewModelStore of the owner the producer supplies, resolving that owner anew on each
 * call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserProfileEditFragmentViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
