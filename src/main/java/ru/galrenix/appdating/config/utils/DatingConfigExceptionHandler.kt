/*
 * A coroutine exception handler that only logs uncaught exceptions under the DatingConfigLifecycle
 * tag; the caller supplies its context key.
 */
package ru.galrenix.appdating.config.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.logException

class DatingConfigExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logException("DatingConfigLifecycle", exception)
    }
}
