/*
 * Adapts a Kotlin function into a LiveData Observer and exposes that function as its delegate.
 * Observer equality and hashing therefore follow the wrapped function rather than the adapter.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        // The cast changes only the static type, and the same function object is returned.
        @Suppress("UNCHECKED_CAST")
        return function as Function<Unit>
    }

    /**
     * A new adapter built around an equal function counts as equal to this one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
