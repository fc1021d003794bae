/*
 * Wraps the view-model producer in a ViewModelFactory on each call, so every invocation yields a
 * new factory around the same producer.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class FenbefenParentFragmentSpecialInlinedViewModelFactoryClosure(
	private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
