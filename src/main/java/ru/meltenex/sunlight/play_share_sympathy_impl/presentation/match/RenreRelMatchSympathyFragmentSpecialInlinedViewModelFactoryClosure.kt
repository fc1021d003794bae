/*
 * Wraps a view model producer in ViewModelFactory; the producer is passed on without being called,
 * and each call builds a new factory.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class RenreRelMatchSympathyFragmentSpecialInlinedViewModelFactoryClosure(
        private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
