/*
 * Wraps a lambda as a saved-state ViewModel factory. The framework builds the SavedStateHandle
 * from the owner's registry and defaultArgs, and the lambda builds the ViewModel from that handle.
 */
package ru.meltenex.sunlight.extensions

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelSavedStateFactory<VM : ViewModel>(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val factory: (SavedStateHandle) -> VM,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        // Key and modelClass are ignored, and the unchecked cast means a mismatched class fails
        // only where the result is used.
        return factory(handle) as VM
    }
}
