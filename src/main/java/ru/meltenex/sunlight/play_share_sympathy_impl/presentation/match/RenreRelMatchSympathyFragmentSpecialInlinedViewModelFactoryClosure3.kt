/*
 * Calls the owner producer again on every invocation and returns that owner's viewModelStore, so
 * the owner is resolved only when asked for.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RenreRelMatchSympathyFragmentSpecialInlinedViewModelFactoryClosure3(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
