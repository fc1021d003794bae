/*
 * Wraps a Kotlin function as a LiveData Observer that calls it with each changed value. Equality
 * and hash code both go by the wrapped function's FunctionBase delegate, so two wrappers compare
 * equal when their delegates do.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter

/**
 * Реализация Observer, которая вызывает функцию при получении данных.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter)
            false
        else functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>
}
