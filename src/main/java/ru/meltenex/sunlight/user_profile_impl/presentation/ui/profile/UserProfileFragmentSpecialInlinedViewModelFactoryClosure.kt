/*
 * Wraps a view model supplier in a ViewModelFactory for ViewModelProvider; each invoke constructs
 * a new factory object around the same supplier lambda.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class UserProfileFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
