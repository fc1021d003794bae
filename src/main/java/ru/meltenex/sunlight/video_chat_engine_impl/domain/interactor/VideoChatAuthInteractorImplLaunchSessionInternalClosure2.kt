/*
 * Suspending function object that registers the pusher through the interactor's push interactor
 * when invoked.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import kotlinx.coroutines.CoroutineScope

internal class VideoChatAuthInteractorImplLaunchSessionInternalClosure2(
    private val impl: VideoChatAuthInteractorImpl
) : suspend (CoroutineScope) -> Unit {
    /**
     * Registers the device's pusher; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // pushInteractor is read from impl on each invocation, not captured at construction.
        val pushInteractor = impl.pushInteractor
        pushInteractor.registerPusher()
    }
}
