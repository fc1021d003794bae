/*
 * Resolves a ViewModelStore on demand by calling the owner producer and reading that owner's
 * store.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoReviewListFragmentSpecialInlinedViewModelFactoryClosure3(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is fetched on every call rather than cached, so the result follows whatever
        // the producer returns at that moment.
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
