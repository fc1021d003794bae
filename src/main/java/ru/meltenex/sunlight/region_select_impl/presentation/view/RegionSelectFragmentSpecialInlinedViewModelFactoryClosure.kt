/*
 * Wraps a view-model-producing lambda into a ViewModelProvider.Factory; each call returns a new
 * ViewModelFactory around the same lambda.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class RegionSelectFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
