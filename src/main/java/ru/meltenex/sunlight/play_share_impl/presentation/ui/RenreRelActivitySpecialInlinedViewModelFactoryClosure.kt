/*
 * Supplies a ViewModelProvider.Factory that wraps the given ViewModel-producing lambda, and builds
 * a new factory object on every invoke.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class RenreRelActivitySpecialInlinedViewModelFactoryClosure(private val factory: () -> ViewModel)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
