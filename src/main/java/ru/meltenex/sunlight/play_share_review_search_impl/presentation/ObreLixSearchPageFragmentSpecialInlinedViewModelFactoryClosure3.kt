/*
 * Calls the owner producer on every invoke and returns that owner's view model store, so the store
 * is looked up only when needed.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ObreLixSearchPageFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
