/*
 * Coroutine exception handler that only logs any uncaught exception through Logger2 and does
 * nothing else.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger2

/**
 * The caller supplies the context key; PrepareImagePreviewInteractor passes the standard
 * CoroutineExceptionHandler key.
 */
internal class PrepareImagePreviewExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.e(exception)
    }
}
