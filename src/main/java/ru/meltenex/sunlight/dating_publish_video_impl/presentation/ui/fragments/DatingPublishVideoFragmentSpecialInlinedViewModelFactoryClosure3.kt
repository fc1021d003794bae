/*
 * Resolves a ViewModelStore on demand by calling ownerProducer and reading that owner's
 * viewModelStore.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DatingPublishVideoFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * The owner is fetched again on every call, so the result follows whatever owner the producer
     * yields at that moment.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
