/*
 * Wraps a function as an Observer: onChanged simply invokes it with the new value.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; adapters wrapping the same function compare equal.
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality ignores this class and compares wrapped functions, so two different adapter types
     * around one function instance are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Derived from the function, keeping it in step with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
