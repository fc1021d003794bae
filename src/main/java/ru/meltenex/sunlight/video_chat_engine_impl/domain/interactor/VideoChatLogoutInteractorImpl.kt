/*
 * Tears down the chat session, either on a requested logout or after an invalid token. Both paths
 * follow the same order: unregister the push endpoint while StateStore still holds the session,
 * cancel and clear StateStore's scope, then sign out the sessions. dropSession runs in its own
 * background scope. The SupervisorJob keeps one failed launch from cancelling later ones, and the
 * custom handler logs any uncaught error together with the current chat state and session id.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatHistoryCleaner
import app.chat.SessionController
import chat.ChatState
import dispatchers.DispatchersProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import matrix.MatrixHolder
import matrix.StateStore
import session.Session
import ru.meltenex.sunlight.Logger2

class VideoChatLogoutInteractorImpl(
    private val pushInteractor: ChatHistoryCleaner,
    dispatchersProvider: DispatchersProvider
) : SessionController {

    companion object {
        private const val TAG = "VideoChatLogoutInteractorImpl"
    }

    /**
     * The handler is registered under CoroutineExceptionHandler.Key so the scope routes failures
     * from launched coroutines to it. It only logs them.
     */
    private val exceptionHandler = LogoutExceptionHandler(CoroutineExceptionHandler.Key)
    private val coroutineContext =
        dispatchersProvider.default + SupervisorJob() + exceptionHandler
    private val scope = CoroutineScope(coroutineContext)

    override fun dropSession(disableChat: Boolean) {
        // nothing to drop when the chat is already in a final state
        if (StateStore.stateFlow.value == ChatState.ChatDisabledState
            || StateStore.stateFlow.value == ChatState.ChatEnabledState
        ) {
            return
        }
        // The caller does not wait for this work. The final state is set before any sign-out, so
        // observers see Disabled or Enabled even if signing out fails.
        scope.launch {
            Logger2.logVerbose("VideoChatEngine", "Dropping session: unregisterPusher")
            pushInteractor.unregisterPusher()
            Logger2.logVerbose("VideoChatEngine", "Dropping session")
            StateStore.scope?.cancel()
            StateStore.scope = null

            val matrixSession = MatrixHolder.innerMatrix.sessionStore().getFirstSession()
            val holderSession = StateStore.currentValue
            StateStore.setState(
                if (disableChat) {
                    ChatState.ChatDisabledState
                } else {
                    ChatState.ChatEnabledState
                }
            )
            // close current session and sign out from homeserver
            if (holderSession != null && holderSession != matrixSession && matrixSession != null) {
                closeSessionAndSignOut(matrixSession, true)
            }
            if (holderSession != null) {
                closeSessionAndSignOut(holderSession, true)
            }
        }
    }

    /**
     * Unlike dropSession, this suspends the caller, neither checks nor changes the chat state, and
     * passes false to signOut.
     */
    override suspend fun dropOnInvalidToken() {
        pushInteractor.unregisterPusher()
        StateStore.scope?.cancel()
        StateStore.scope = null

        val session = MatrixHolder.innerMatrix.sessionStore().getFirstSession()

        if (session != null) {
            closeSessionAndSignOut(session, false)
        }

        val holderSession = StateStore.currentValue
        if (holderSession != null) {
            closeSessionAndSignOut(holderSession, false)
        }
    }

    private suspend fun closeSessionAndSignOut(session: Session, signOutFromHomeServer: Boolean) {
        // Failures are logged and swallowed, so a failed sign-out of one session does not stop the
        // next one.
        try {
            session.signOutService().signOut(signOutFromHomeServer)
        } catch (e: Throwable) {
            Logger2.logException(TAG, e)
        }
    }

    private class LogoutExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * Reads shared StateStore values at the time of the failure, so the logged state may
         * already reflect later changes.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val exc = exception.message
            val state = StateStore.stateFlow.value
            val session = StateStore.currentValue
            val s = session?.sessionId()
            Logger2.logDebug(TAG, "$exc \nsession state = $state \nsession id = $s")
        }
    }
}
