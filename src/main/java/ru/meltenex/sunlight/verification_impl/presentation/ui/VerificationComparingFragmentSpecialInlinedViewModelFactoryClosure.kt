/*
 * Each invoke wraps the given ViewModel-producing function in a new ViewModelFactory, so it can
 * serve as a lazy factory producer.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class VerificationComparingFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
