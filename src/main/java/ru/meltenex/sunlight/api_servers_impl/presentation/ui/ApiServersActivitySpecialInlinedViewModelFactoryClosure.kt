/*
 * Adapts a ViewModel creator function into a ViewModelProvider.Factory by handing the creator to
 * ViewModelFactory.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class ApiServersActivitySpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    /**
     * Each call builds a new factory around the same creator.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactory(factory)
}
