/*
 * Runs ownerProducer on every invoke instead of caching it, so the store always belongs to
 * whatever owner the producer returns at that moment.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Фабрика для получения [ViewModelStore].
 */
class DorsaToAvatarDialogFragmentSpecialInlinedViewModelFactoryClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
