/*
 * Coroutine body that passes its captured media item state to the holder's handlePlayerState and
 * ignores the scope it receives.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

internal class VideoStoriesHolderSubscribeMediaItemStateClosure1x1x1(
    private val holder: VideoStoriesHolder,
    private val state: PlayerDelegate.MediaItemState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.handlePlayerState(state)
    }
}
