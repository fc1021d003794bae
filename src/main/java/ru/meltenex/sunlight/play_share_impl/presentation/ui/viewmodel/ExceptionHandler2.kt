/*
 * Logs each uncaught coroutine exception passed to it through Logger2 under the
 * "RenreRelViewModel" tag, whatever coroutine context it came from.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.meltenex.sunlight.Logger2

/**
 * The key passed in becomes this element's context key.
 */
class ExceptionHandler2(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(
            "RenreRelViewModel", exception
        )
    }

}
