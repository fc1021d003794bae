/*
 * Resolves a ViewModelStore lazily: each call asks the supplied producer for its owner, then
 * returns that owner's store.
 */
package ru.meltenex.sunlight.report_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ReportBottomSheetFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
