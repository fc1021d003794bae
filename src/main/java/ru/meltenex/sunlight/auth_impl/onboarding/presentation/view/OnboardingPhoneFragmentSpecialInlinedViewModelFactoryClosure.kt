/*
 * Wraps the given ViewModel-producing lambda in a ViewModelFactory, returning a new factory around
 * that same lambda on each call.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class OnboardingPhoneFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
