/*
 * Wraps the view model producer in a ViewModelFactory, returning a new factory object on every
 * call.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class DeactivateAccountAgreementFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
