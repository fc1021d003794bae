/*
 * Turns a view model producer function into a ViewModelProvider.Factory by wrapping it in
 * ViewModelFactory.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class VideoReviewListFragmentSpecialInlinedViewModelFactoryClosure(private val factory: () -> ViewModel): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // A new factory is built on every invoke, and the producer is passed along rather than
        // called here.
        return ViewModelFactory(factory)
    }
}
