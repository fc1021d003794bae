/*
 * Turns a view-model producer into a ViewModelProvider.Factory by wrapping it in ViewModelFactory.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class UserProfileEditInfoBottomSheetFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel,
) : () -> ViewModelProvider.Factory {

    /**
     * A new ViewModelFactory is built around the same producer on every call.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
