/*
 * Returns the viewModelStore of a lazily held owner, resolving that owner only when the function
 * is invoked.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ObreLixSearchPageFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value may run the Lazy's initializer on the first call.
        return ownerDelegate.value.viewModelStore
    }
}
