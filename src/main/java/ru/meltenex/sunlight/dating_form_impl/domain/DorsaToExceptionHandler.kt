/*
 * Installed as the coroutine exception handler, it turns any uncaught coroutine failure into a
 * generic error shown through the handler.
 */
package ru.meltenex.sunlight.dating_form_impl.domain

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DorsaToExceptionHandler(private val handler: DorsaToHandler) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is not passed on: the message is null and the second flag false, while the
        // load closures pass true.
        handler.showError(null, false)
    }
}
