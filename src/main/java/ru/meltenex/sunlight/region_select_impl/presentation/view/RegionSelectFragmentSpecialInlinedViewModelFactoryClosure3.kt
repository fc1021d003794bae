/*
 * Resolves a ViewModelStore lazily: each call asks the producer for an owner and returns that
 * owner's store.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RegionSelectFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
