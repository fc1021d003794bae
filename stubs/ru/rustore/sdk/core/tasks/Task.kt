// Stand-in for the RuStore SDK's task (store review service, not on Maven Central): it holds a result
// or a failure and hands it to the listener.
package ru.rustore.sdk.core.tasks

class Task<T> private constructor(private val result: T?, private val failure: Throwable?) {
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (failure != null) listener.onFailure(failure) else listener.onSuccess(result as T)
        return this
    }

    companion object {
        fun <T> failed(failure: Throwable): Task<T> = Task(null, failure)
    }
}
