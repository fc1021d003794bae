package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import app.privofen.ui.VideoReviewItem2
import kotlinx.coroutines.CoroutineScope

// Emits a pin-click action for the review; nothing is sent while its pin state is unknown.
internal class VideoReviewUIListenerDelegateOnPinClickClosure(
    private val videoReview: VideoReviewItem2.VideoReviewUiModel,
    private val delegate: VideoReviewUIListenerDelegate
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the emit suspends while the shared flow's buffer is full, so
     * the caller's coroutine waits rather than dropping the action.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null isPinned returns before emitting, so a click on a review with unknown pin state
        // produces no action.
        val isPinned = videoReview.isPinned ?: return
        delegate.mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandlePinClick(videoReview.id, isPinned))
    }
}
