/*
 * Coroutine exception handler that registers under the key it is given and logs every exception
 * that reaches it under the splash view model's tag, with no other handling.
 */
package ru.galrenix.appdating.feature.splash.presentation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ru.meltenex.sunlight.Logger2

class CoroutineErrorLogger(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException("DatingSplashViewModel", exception)
    }
}
