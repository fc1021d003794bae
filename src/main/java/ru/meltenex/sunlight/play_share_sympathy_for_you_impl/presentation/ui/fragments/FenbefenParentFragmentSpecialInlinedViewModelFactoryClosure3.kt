/*
 * Resolves the store lazily: each call asks the producer for its current owner and returns that
 * owner's ViewModelStore.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FenbefenParentFragmentSpecialInlinedViewModelFactoryClosure3(
	private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return ownerProducer().viewModelStore
	}
}
