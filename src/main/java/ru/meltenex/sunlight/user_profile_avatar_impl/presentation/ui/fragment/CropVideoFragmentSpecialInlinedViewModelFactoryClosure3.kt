/*
 * A callable that defers the store lookup, because the owner producer runs again on every
 * invocation and the store comes from whichever owner it returns then.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view-model store of the produced owner.
class CropVideoFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
