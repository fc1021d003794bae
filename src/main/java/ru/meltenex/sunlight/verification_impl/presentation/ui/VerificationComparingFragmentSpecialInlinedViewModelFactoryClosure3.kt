/*
 * Resolves a ViewModelStore by calling the owner producer and casting its result; a
 * non-ViewModelStoreOwner result throws ClassCastException.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerificationComparingFragmentSpecialInlinedViewModelFactoryClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
