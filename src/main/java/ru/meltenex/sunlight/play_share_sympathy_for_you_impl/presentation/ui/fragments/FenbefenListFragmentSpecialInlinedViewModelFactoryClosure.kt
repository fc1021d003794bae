/*
 * Turns a view model builder lambda into a ViewModelProvider.Factory, and each call returns a new
 * ViewModelFactory that wraps the same builder.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.lifecycle.ViewModelProvider
import app.sympathy.FenbefenViewModel
import app.livedata.ViewModelFactory

class FenbefenListFragmentSpecialInlinedViewModelFactoryClosure(private val factory: () -> FenbefenViewModel) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
