/*
 * Coroutine exception handler that sends every uncaught coroutine exception to Logger2, tagged
 * with the ObreLixSearchViewModel simple class name.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger2

/**
 * The caller supplies the context key this element is registered under.
 */
class ExceptionHandler2(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(
            ObreLixSearchViewModel::class.simpleName,
            exception,
        )
    }
}
