/*
 * Suspend handler shaped like a flow catch block for player state. It logs a fixed error message,
 * without the cause, emits nothing and does not rethrow.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import kotlinx.coroutines.flow.FlowCollector

import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

internal class VideoReviewHolderSubscribePlayerStateClosure1x2 :
    suspend (FlowCollector<PlayerDelegate.PlayerState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PlayerDelegate.PlayerState>, cause: Throwable) {
        Logger2.error("VideoReviewHolder", "error collect player state")
    }
}
