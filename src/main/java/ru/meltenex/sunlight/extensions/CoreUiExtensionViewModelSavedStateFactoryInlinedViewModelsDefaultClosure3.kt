/*
 * Returns the extras from the given producer when it exists and yields non-null, otherwise the
 * activity's default view model creation extras.
 */
package ru.meltenex.sunlight.extensions

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CoreUiExtensionViewModelSavedStateFactoryInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
