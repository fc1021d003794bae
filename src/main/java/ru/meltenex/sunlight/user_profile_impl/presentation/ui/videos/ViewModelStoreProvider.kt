/*
 * Resolves the ViewModelStore lazily: each call asks the producer for an owner and returns that
 * owner's store.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
