/*
 * Function value that, on each call, wraps the captured view-model constructor in a new
 * ViewModelFactory for use with ViewModelProvider.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class OnboardingConfirmCodeFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel,
) : () -> ViewModelProvider.Factory {

    /**
     * A new factory object is built per call; the constructor itself runs only when the factory
     * creates the model.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
