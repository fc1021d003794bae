/*
 * Coroutine exception handler that logs any uncaught exception, tagged with the search page
 * ViewModel's class name, and then goes no further.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger

/**
 * The given key is the one this element is registered under in a coroutine context.
 */
class ExceptionLoggingHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(ObreLixSearchPageViewModel::class.simpleName, exception)

    }
}
