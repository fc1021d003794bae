/*
 * Suspend function object that passes one captured player state to the holder's handlePlayerState
 * when invoked; the scope argument is ignored.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import kotlinx.coroutines.CoroutineScope

import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

internal class VideoReviewHolderSubscribePlayerStateClosure1x1x1(
    private val holder: VideoReviewHolder,
    private val state: PlayerDelegate.PlayerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.handlePlayerState(state)
    }
}
