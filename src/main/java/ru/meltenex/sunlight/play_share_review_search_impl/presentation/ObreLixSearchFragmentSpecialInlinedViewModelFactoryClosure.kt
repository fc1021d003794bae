/*
 * Turns a view model constructor function into a ViewModelProvider.Factory, building a new
 * ViewModelFactory on every call around the same factory lambda.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class ObreLixSearchFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
