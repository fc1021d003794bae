/*
 * Logs uncaught coroutine exceptions through Logger2 under the VerificationViewModel tag; when
 * placed in a launch context, it receives the failures that would otherwise reach the default
 * handler.
 */
package ru.meltenex.sunlight.verification_impl.presentation.viewmodel

import ru.meltenex.sunlight.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException("VerificationViewModel", exception)
    }
}
