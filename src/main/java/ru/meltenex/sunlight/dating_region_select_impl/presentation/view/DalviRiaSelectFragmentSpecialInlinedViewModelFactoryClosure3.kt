/*
 * Supplies the `ViewModelStore` of whichever owner the producer returns, calling the producer
 * again on every invoke rather than caching the owner.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Create an anonymous function to provide [ViewModelStore]. */
class DalviRiaSelectFragmentSpecialInlinedViewModelFactoryClosure3(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
