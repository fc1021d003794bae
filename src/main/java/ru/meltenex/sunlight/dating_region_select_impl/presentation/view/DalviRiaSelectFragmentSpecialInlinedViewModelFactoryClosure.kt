/*
 * Wraps a view model producer in a function that returns a `ViewModelProvider.Factory`. Each call
 * builds a new `ViewModelFactory` around that same producer.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

/** Create an anonymous function to provide a [ViewModelProvider.Factory]. */
class DalviRiaSelectFragmentSpecialInlinedViewModelFactoryClosure(private val factory: () -> ViewModel) :
        () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
