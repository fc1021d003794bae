/*
 * Supplies a coroutine exception handler that forwards each failure reaching it to Logger2,
 * registered in a context under the key given to its constructor.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import ru.meltenex.sunlight.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Logs uncaught coroutine failures under the UI listener delegate's class name.
class ExceptionHandler2(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is unused, and the handler neither rethrows nor cancels anything.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(
            VideoReviewUIListenerDelegate::class.simpleName,
            exception
        )
    }
}
