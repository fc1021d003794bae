/*
 * Wraps a plain function as a LiveData observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same function match as one observer.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality holds for any Observer that is also a FunctionAdapter with an equal delegate, not
     * only for instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
