/*
 * Adapts a function to a LiveData Observer, passing each value it receives straight to that
 * function.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; adapters wrapping the same function compare equal.
internal class FunctionDelegateObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Any Observer that is also a FunctionAdapter can match, so a wrapper of another class around
     * the same function instance counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function so the hash stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
