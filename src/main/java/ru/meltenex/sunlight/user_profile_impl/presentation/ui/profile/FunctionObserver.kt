/*
 * Adapts a Kotlin function to a LiveData Observer that passes each changed value to the function,
 * with identity defined by that function.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) = callback(value)

    /**
     * Two wrappers around the same function compare equal, because only the delegates are
     * compared.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash follows the delegate, so it stays consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
