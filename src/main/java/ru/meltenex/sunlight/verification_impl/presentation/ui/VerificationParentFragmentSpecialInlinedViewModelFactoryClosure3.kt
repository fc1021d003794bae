/*
 * Each call asks the producer for its current ViewModelStoreOwner and returns that owner's store,
 * so the owner is looked up lazily.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerificationParentFragmentSpecialInlinedViewModelFactoryClosure3(
	private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
