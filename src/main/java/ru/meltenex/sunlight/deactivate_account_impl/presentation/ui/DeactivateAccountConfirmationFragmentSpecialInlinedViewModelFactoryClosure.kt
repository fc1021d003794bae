/*
 * Supplies a ViewModelProvider.Factory on demand that wraps the given view model producer.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class DeactivateAccountConfirmationFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Each call creates a new factory around the same producer lambda.
        return ViewModelFactory(factory)
    }
}
