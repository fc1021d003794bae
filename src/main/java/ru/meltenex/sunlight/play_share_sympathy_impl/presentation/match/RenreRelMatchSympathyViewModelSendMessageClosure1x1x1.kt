/*
 * Coroutine body that sends the captured text to the captured room through
 * chatSendMessageInteractor, with the emoji flag; any failure propagates to the launching
 * coroutine.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import kotlinx.coroutines.CoroutineScope

internal class RenreRelMatchSympathyViewModelSendMessageClosure1x1x1(
    private val model: RenreRelMatchSympathyViewModel,
    private val roomId: String,
    private val message: String,
    private val isEmoji: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.chatSendMessageInteractor.sendText(roomId, message, isEmoji)
    }
}
