package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store of the owner returned by [ownerProducer].
 */
class ObreLixSearchFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Reads the store at each call rather than caching it, so the owner's store at that moment is
     * used.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
