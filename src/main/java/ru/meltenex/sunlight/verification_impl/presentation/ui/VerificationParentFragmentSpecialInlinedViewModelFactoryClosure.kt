/*
 * Turns a ViewModel-producing lambda into a zero-argument function that builds a
 * ViewModelProvider.Factory from that lambda on every call.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory as LambdaViewModelFactory

class VerificationParentFragmentSpecialInlinedViewModelFactoryClosure(
	private val factory: () -> ViewModel,
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory = LambdaViewModelFactory(factory)
}
