/*
 * Adapts a plain logging function into a coroutine exception handler for uncaught coroutine
 * failures.
 */
package ru.meltenex.sunlight.sunlight_analytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Sits under whatever key it is given; with CoroutineExceptionHandler it fills the slot launch
 * consults.
 */
internal class ExceptionHandler2(
    handler: CoroutineExceptionHandler.Key,
    private val exceptionLogger: (Throwable) -> Unit,
) : AbstractCoroutineContextElement(handler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exceptionLogger.invoke(exception)
    }
}
