/*
 * Wraps a view-model producer in ViewModelFactory to yield a ViewModelProvider.Factory.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class UserProfileEditFragmentViewModelFactory(private val factory: () -> ViewModel) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Builds a new factory object on every invocation.
        return ViewModelFactory(factory)
    }
}
