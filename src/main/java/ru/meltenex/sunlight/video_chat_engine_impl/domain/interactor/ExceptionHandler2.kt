/*
 * Coroutine exception handler that logs any uncaught exception and publishes it to StateStore as a
 * MatrixSessionState.UnreadEntity. When the failure is an HTTP 401 server error, it also asks the
 * interactor to reset the session.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import matrix.StateStore
import org.gallarel.android.sdk.api.failure.Failure
import ru.meltenex.sunlight.Logger2
import chat.ChatState as MatrixSessionState

internal class ExceptionHandler2(
    key: CoroutineExceptionHandler.Key,
    private val interactor: VideoChatAuthInteractorImpl
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException("VideoChatEngine", exception)
        // The state is set before the 401 check, so the failure is recorded even when a reset
        // follows.
        StateStore.setState(MatrixSessionState.UnreadEntity(exception))
        // An unauthorized response means the stored session is no longer valid
        if (exception is Failure.ServerError && exception.httpCode == 401) {
            interactor.resetOnInvalidToken()
        }
    }
}
