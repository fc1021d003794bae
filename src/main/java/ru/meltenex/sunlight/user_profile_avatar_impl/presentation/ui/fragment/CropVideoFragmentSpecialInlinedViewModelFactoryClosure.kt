/*
 * A callable object that, whenever invoked, produces a view-model factory backed by the creator
 * lambda supplied at construction.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

// Wraps the view-model creator into a ViewModelProvider.Factory.
class CropVideoFragmentSpecialInlinedViewModelFactoryClosure<VM : ViewModel>(
    private val factory: () -> VM
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a new factory instance.
        return ViewModelFactory(factory)
    }
}
