/*
 * Casts whatever the producer returns to ViewModelStoreOwner on every invoke; a value of any other
 * type throws ClassCastException.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ObreLixSearchPageFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
