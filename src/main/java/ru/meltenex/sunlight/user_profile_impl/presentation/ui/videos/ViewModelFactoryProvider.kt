/*
 * Produces a ViewModelProvider.Factory by wrapping the given ViewModel-creating lambda in
 * ViewModelFactory, building a new factory on each call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class ViewModelFactoryProvider(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
