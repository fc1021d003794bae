/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AlviNexRecordFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
