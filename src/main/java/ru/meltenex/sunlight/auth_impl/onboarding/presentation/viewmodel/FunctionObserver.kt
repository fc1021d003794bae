/*
 * Wraps a one-argument function as a LiveData Observer that passes each value straight to it.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: Function1<T?, Unit>,
) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) {

        function.invoke(value)

    }

    public override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Equality and hashing use only the wrapped function, so two wrappers around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
