/*
 * Calls ownerProducer on every invocation and returns that owner's viewModelStore, so the owner is
 * resolved lazily, not at construction.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RenreRelParentFragmentSpecialInlinedViewModelFactoryClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
