/*
 * Supplies the activity's own ViewModelStore each time it is called, for use as a store-producer
 * lambda.
 */
package ru.meltenex.sunlight.extensions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CoreUiExtensionViewModelSavedStateFactoryInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
