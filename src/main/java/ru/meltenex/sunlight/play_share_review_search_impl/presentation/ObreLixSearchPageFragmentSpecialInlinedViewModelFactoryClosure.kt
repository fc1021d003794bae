/*
 * Creates a new ViewModelFactory around the given view model producer on each call; the producer
 * is only passed along, not run here.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class ObreLixSearchPageFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
