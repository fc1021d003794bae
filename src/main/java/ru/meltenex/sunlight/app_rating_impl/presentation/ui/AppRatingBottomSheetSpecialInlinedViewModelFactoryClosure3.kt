/*
 * Resolves the view model store lazily, calling the owner producer on every invocation rather than
 * once.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AppRatingBottomSheetSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
