/*
 * Wraps the captured view model producer in a ViewModelFactory. A new factory is built on every
 * invoke, while the same producer is reused.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class DorsaToAvatarDialogFragmentSpecialInlinedViewModelFactoryClosure(private val factory: () -> ViewModel) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
