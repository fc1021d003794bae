/*
 * Coroutine exception handler that logs an uncaught failure under the view model's class name,
 * then posts its message to that model's errorMessage, using an empty string when the message is
 * null.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: RenreRelMatchSympathyViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(RenreRelMatchSympathyViewModel::class.simpleName, exception)
        model.errorMessage.postValue(exception.message.orEmpty())
    }
}
