/*
 * Supplies a ViewModelStore on demand by asking the wrapped producer for a ViewModelStoreOwner and
 * returning that owner's store.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FenbefenListFragmentSpecialInlinedViewModelFactoryClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    /**
     * The producer runs on every call, so the owner is looked up lazily, not captured at
     * construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
