/*
 * Wraps a producer of any value into a ViewModelProvider factory by casting it to a ViewModel
 * producer.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class AppRatingBottomSheetSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> Any?
) : () -> ViewModelProvider.Factory {
    /**
     * Builds a new factory on each call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        return ViewModelFactory(factory as () -> androidx.lifecycle.ViewModel)
    }
}
