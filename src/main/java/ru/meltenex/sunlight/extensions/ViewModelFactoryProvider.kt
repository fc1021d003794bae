/*
 * Supplies view model factories as a function object, so it can serve as the factoryProducer for
 * viewModels. Each invoke builds a new ViewModelSavedStateFactory from the stored activity and
 * initializer.
 */
package ru.meltenex.sunlight.extensions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.meltenex.sunlight.ui.base.CoreActivity

class ViewModelFactoryProvider(
    private val activity: CoreActivity,
    private val initializer: (savedStateHandle: SavedStateHandle) -> ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelSavedStateFactory(activity, initializer)
    }
}
