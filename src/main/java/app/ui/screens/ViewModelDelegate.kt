package app.ui.screens

import app.dispatchers.DispatchersProvider
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate

/**
 * Subclasses hold one value of type T; reset() returns it to its initial state, and what that
 * state is depends on the subclass.
 */
abstract class ViewModelDelegate<T>(
    dispatchersProvider: DispatchersProvider
) : BaseViewModelDelegate(
    dispatchersProvider
) {

    abstract fun getValue(): T

    abstract fun setValue(newValue: T)

    abstract fun reset()
}
