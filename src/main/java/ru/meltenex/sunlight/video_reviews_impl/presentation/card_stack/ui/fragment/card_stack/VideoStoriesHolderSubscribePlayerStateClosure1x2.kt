/*
 * Has the shape of a Flow.catch action for player states. It logs one fixed debug message under
 * the VideoStoriesHolder tag, drops the cause, and neither emits nor rethrows.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

internal class VideoStoriesHolderSubscribePlayerStateClosure1x2 :
    suspend (FlowCollector<PlayerDelegate.PlayerState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerDelegate.PlayerState>, cause: Throwable) {
        Logger.logDebug("VideoStoriesHolder", "error collect player state")
    }
}
