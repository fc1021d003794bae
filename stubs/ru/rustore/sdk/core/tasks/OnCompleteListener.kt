// Stand-in for the RuStore SDK's task listener (store review service, not on Maven Central).
package ru.rustore.sdk.core.tasks

interface OnCompleteListener<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
}
